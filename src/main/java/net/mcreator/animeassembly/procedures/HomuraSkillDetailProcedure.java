/*
 * Advances one entity's skill state by one call. Each branch subtracts the current game time from
 * an absolute tick stored in the player-variables capability, so a narrow window of that
 * difference fires one step of a countdown. Skill 5 records position, velocity, rotation and day
 * time into three capability lists on odd ticks, then replays them backwards with varDistance as a
 * shrinking index. Skills 1 to 4 apply time-stop effects, spawn rocket, bullet and bullet-effect
 * entities, swap held items and deal area damage around stored skill points. Every read fetches
 * the capability anew, so later checks see earlier writes.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.BluebulleteffectEntity;
import net.mcreator.animeassembly.entity.HomurabulletEntity;
import net.mcreator.animeassembly.entity.MagicBarrierEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class HomuraSkillDetailProcedure {
	/**
	 * A null entity returns at once. An entity without the capability gets a new PlayerVariables
	 * from orElse on every read. Its ifPresent writes are then dropped, and its list clears act on
	 * a throwaway object, so none of its timer branches carry state between calls.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// tempvec and tempvec2 start as Vec3.f_82478_ and are only filled in the skill 2 fan
		// branch, where they hold the two mirrored spawn directions for that call.
		Vec3 tempvec = Vec3.f_82478_;
		Vec3 tempvec2 = Vec3.f_82478_;
		boolean blocked = false;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		double tmp = 0;
		// gametime is the level-data tick count. Every timer and cooldown below is stored as an
		// absolute tick (for example 100 + gametime), so timer minus gametime is the number of
		// ticks left.
		gametime = world.m_6106_().m_6793_();
		// xdir and zdir normalise the x and z of the m_20154_ vector to a horizontal unit vector.
		// For example (0.3, -0.9, 0.4) has horizontal length 0.5, giving xdir 0.6 and zdir 0.8;
		// the vertical part is dropped.
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// When the m_20154_ vector has no horizontal part, the division above is 0/0 and yields
		// NaN. The fallback derives the direction from the yaw instead: yaw 90 gives xdir -1 and
		// zdir about 0, and yaw 0 gives xdir 0 and zdir 1.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Time reversal starts only if skill5CD and Skill5Timer are 0, varDistance is 0, and
		// either REBCD is nonzero or CheckHasRebcProcedure returns false. m_21223_ must also be
		// above 0 and under a quarter of m_21233_; with 40 for m_21233_ that means under 10. A
		// non-living entity reads -1 on both sides and never passes the "above 0" test.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD == 0
				&& (entity.getPersistentData().m_128459_("REBCD") != 0 || !CheckHasRebcProcedure.execute(entity))
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.25
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 0) {
			{
				// varDistance 100 is the recording marker. The record and end branches test for
				// exactly 100, and the replay branch excludes it by requiring values below 99.
				double _setval = (double) 100;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.varDistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Recording lasts until Skill5Timer goes back to 0. This method only ever writes
				// 100 + gametime into it, so the recording branch keeps running while the stored
				// tick stays positive.
				double _setval = 100 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill5Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The time-stop sound plays at the entity's block position with volume 1 and pitch
			// 0.8.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:homuratimestop")), SoundSource.PLAYERS, (float) 1,
							(float) 0.8);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:homuratimestop")), SoundSource.PLAYERS, (float) 1,
							(float) 0.8, false);
				}
			}
			// The text goes through m_5661_ only where the player's level reports m_5776_ false.
			// The three lists are then emptied, so a new recording never appends to entries left
			// from an earlier run.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Time Reversal Activated"), (true));
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animevectorlist.clear();
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1.clear();
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillveclist2.clear();
		}
		// Record position, velocity and view/day time every other tick while time reversal is running
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 100
				&& gametime % 2 == 1) {
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1.add(entity.m_20182_());
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animevectorlist.add(new Vec3(
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityY,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ));
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillveclist2
					.add(new Vec3(entity.m_146908_(), entity.m_146909_(), world.m_8044_()));
			// Recording runs only on odd gametime values, so a 100-tick window yields about 50
			// entries per list. All three lists are appended in the same call, so they stay the
			// same length and index i refers to one moment in all of them.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, entity.m_20185_(), (entity.m_20186_() + 0.8), entity.m_20189_(), 3, 0.5, 0.5, 0.5, 0.0);
		}
		// Ends time reversal once Skill5Timer reads 0 while varDistance is still 100 and skill5CD
		// is still 0. The skill5CD guard makes this branch fire only once: the cooldown it sets
		// immediately fails the same test on later calls.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 100
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD == 0) {
			{
				// The cooldown is 3000 ticks from now, stored absolute; with gametime 1200
				// skill5CD becomes 4200. It also blocks the start branch, which needs skill5CD to
				// be 0.
				double _setval = 3000 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill5CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Time Reversal Over"), (true));
			{
				// Resetting varDistance to 0 leaves both the recording branch (which needs 100)
				// and the replay branch (which needs 1 to 98); after that, the lists are emptied.
				double _setval = (double) 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.varDistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animevectorlist.clear();
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1.clear();
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillveclist2.clear();
		}
		// Replay the recorded states backwards, one entry per tick
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance > 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance < 99) {
			{
				// varDistance is decremented before any lookup and clamped at 0. Every read below
				// fetches the capability again and sees the new value, so a varDistance of 50 on
				// entry replays index 49. The lists are walked from the newest entry down to index
				// 0, one entry per call.
				double _setval = Math.max((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance - 1, 0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.varDistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The velocity is set to the negated velocity recorded at that index, component by
			// component. For example, a recorded (0.2, 0, -0.1) becomes (-0.2, 0, 0.1).
			entity.m_20256_(new Vec3(
					-new Object() {
						// The index helper returns the list element, or Vec3.f_82478_ when the
						// index is negative or past the end. Every lookup in the replay therefore
						// falls back to the zero vector on a short or empty list instead of
						// throwing.
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animevectorlist,
							(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7096_(),
					-new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animevectorlist,
							(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7098_(),
					-new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animevectorlist,
							(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7094_()));
			// Repositioning only runs when m_5776_ is false. The three coordinates come from three
			// separate lookups into skillvectorlist1 at the same index.
			if (!world.m_5776_()) {
				{
					Entity _ent = entity;
					// The recorded position from skillvectorlist1 is passed to m_6021_. A
					// ServerPlayer also gets it through its connection's m_9774_, together with
					// its current yaw and pitch.
					_ent.m_6021_(
							new Object() {
								public Vec3 get(List<Vec3> _list, int _index) {
									Vec3 _vec3 = Vec3.f_82478_;
									if (_index >= 0 && _index < _list.size())
										_vec3 = _list.get(_index);
									return _vec3;
								}
							}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1,
									(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7096_(),
							new Object() {
								public Vec3 get(List<Vec3> _list, int _index) {
									Vec3 _vec3 = Vec3.f_82478_;
									if (_index >= 0 && _index < _list.size())
										_vec3 = _list.get(_index);
									return _vec3;
								}
							}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1,
									(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7098_(),
							new Object() {
								public Vec3 get(List<Vec3> _list, int _index) {
									Vec3 _vec3 = Vec3.f_82478_;
									if (_index >= 0 && _index < _list.size())
										_vec3 = _list.get(_index);
									return _vec3;
								}
							}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1,
									(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7094_());
					// For a ServerPlayer, the connection call repeats the same three lookups and
					// keeps the current m_146908_ and m_146909_ values. Rotation is only rewound
					// separately, in the ShowOverlay block.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(new Object() {
							public Vec3 get(List<Vec3> _list, int _index) {
								Vec3 _vec3 = Vec3.f_82478_;
								if (_index >= 0 && _index < _list.size())
									_vec3 = _list.get(_index);
								return _vec3;
							}
						}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1,
								(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7096_(),
								new Object() {
									public Vec3 get(List<Vec3> _list, int _index) {
										Vec3 _vec3 = Vec3.f_82478_;
										if (_index >= 0 && _index < _list.size())
											_vec3 = _list.get(_index);
										return _vec3;
									}
								}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1,
										(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7098_(),
								new Object() {
									public Vec3 get(List<Vec3> _list, int _index) {
										Vec3 _vec3 = Vec3.f_82478_;
										if (_index >= 0 && _index < _list.size())
											_vec3 = _list.get(_index);
										return _vec3;
									}
								}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1,
										(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7094_(),
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
			// The same particle the recording branch emits is spawned on each replay step, at 0.8
			// above the entity's base.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, entity.m_20185_(), (entity.m_20186_() + 0.8), entity.m_20189_(), 3, 0.5, 0.5, 0.5, 0.0);
			// Rotation is rewound only while the static ShowOverlay flag is set. The x and y of
			// the skillveclist2 entry hold the recorded yaw and pitch, cast to float.
			if (AnimeassemblyModVariables.ShowOverlay) {
				{
					Entity _ent = entity;
					_ent.m_146922_((float) new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillveclist2,
							(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7096_());
					_ent.m_146926_((float) new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillveclist2,
							(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7098_());
					// The new yaw is copied into m_5618_, m_5616_, f_19859_ and, for living
					// entities, f_20884_ and f_20886_, and the pitch into f_19860_. This way every
					// rotation field agrees with the value just set. The same block follows each
					// rotation change in this method.
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
			// Restore the recorded day time
			if (world instanceof ServerLevel _level)
				_level.m_8615_(
						(int) (new Object() {
							// The z component of the skillveclist2 entry holds the value recorded
							// from m_8044_. It is cast to int before being passed to m_8615_, so
							// any value beyond the int range is truncated by the cast.
							public Vec3 get(List<Vec3> _list, int _index) {
								Vec3 _vec3 = Vec3.f_82478_;
								if (_index >= 0 && _index < _list.size())
									_vec3 = _list.get(_index);
								return _vec3;
							}
						}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillveclist2,
								(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance).m_7094_()));
			// When the decrement has reached 0 the replay is complete: two 30-particle bursts mark
			// the end and all three lists are cleared. The replay branch stops on the next call
			// because it needs varDistance above 0.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 0.8), entity.m_20189_(), 30, 0.5, 0.5, 0.5, 0.15);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123767_, entity.m_20185_(), (entity.m_20186_() + 0.8), entity.m_20189_(), 30, 0.5, 0.5, 0.5, 0.15);
				(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animevectorlist.clear();
				(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1.clear();
				(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillveclist2.clear();
			}
		}
		// The skill 1 chain keys off d = skill1Timer - gametime against 65 + 10 × skill1Level.
		// With level 2 the boundary is 85: d above 85 is the opening phase, exactly 85 is the
		// trigger tick, 17 to 85 is the active phase, and 16 is the finish tick.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 65 + 10 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) {
			// During the opening phase, effect f_19597_ is reapplied each call at amplifier 3 for
			// only 3 ticks. It therefore lapses shortly after the phase ends.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 3, false, false));
			// Both particle calls are centred on the stored skill3 point, not on the entity, 0.1
			// above its Y. The spread is 2 on x and z and 0 vertically.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y + 0.1,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z, 16, 2, 0, 2, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y + 0.1,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z, 3, 2, 0, 2, 0);
			// Effect f_19610_ is added only in the first five ticks past the boundary: with level
			// 2, d from 86 to 90. Its 7-tick duration overlaps the trigger tick.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 70 + 10
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 7, 0, false, false));
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime == 65 + 10
				* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) {
			// This branch uses an exact double comparison, so it fires on the one call where d
			// equals 65 + 10 × level; with level 1 that is d = 75. The caster gets
			// TIME_STOP_EFFECT for 50 + 10 × level ticks, 60 at level 1.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get()),
						(int) (50 + 10 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level), 1,
						true, true));
			// Targets are searched around the stored skill3 point, not the caster.
			Vec3 _center = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z);
			// The box is the point inflated by 2 on every axis, a cube 4 blocks wide. Results are
			// sorted by squared distance to the centre, so the nearest entities are handled first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Because && binds tighter than ||, a target is skipped in three cases: it shares
				// the caster's team while the caster's MindControlled is below 1, its type has the
				// forge:skill_entity tag, or it is a spectator. An entity with no team never
				// counts as a teammate.
				if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
						&& entity.m_5647_().equals(entityiterator.m_5647_()) && !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
						|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
							// Spectator test: a ServerPlayer is checked through its game-mode
							// field. A Player on a level where m_5776_ is true is looked up in the
							// client's player info, and a missing entry counts as not spectating.
							// Every other entity returns false.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entityiterator))
					continue;
				// The remaining filters drop non-living entities and the caster itself. They also
				// drop any pair that AdditionAttackCondProcedure rejects, and that procedure is
				// called only after the cheaper checks pass.
				if (!(entityiterator instanceof LivingEntity))
					continue;
				if (entity == entityiterator)
					continue;
				if (!AdditionAttackCondProcedure.execute(entity, entityiterator))
					continue;
				// Targets with SUPER_ARMOR get none of the effects below. The others get DIZZY for
				// 15 + 7 × level ticks, 29 at level 2, at amplifier 1.
				if (!(entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()),
								(int) (15 + 7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level), 1,
								true, true));
					// A non-player whose head slot holds the same item as ItemStack.f_41583_ gets
					// a JFXFJX_HELMET placed there. Players are excluded by this test, so only the
					// LivingEntity branch inside it can run.
					if ((ItemStack.f_41583_.m_41720_() == (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_())
							&& !(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
						{
							Entity _ent = entityiterator;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							}
						}
					}
					// Non-players get their current yaw and pitch written into the tag of whatever
					// is now in the head slot. That is the helmet from the step above when the
					// slot was empty.
					if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
						(entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw", entityiterator.m_146908_());
						(entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("pitch", entityiterator.m_146909_());
					} else {
						{
							Entity _ent = entityiterator;
							if (_ent instanceof Player _player) {
								// Players take the other route: TIMESTOP_BOOTS go into armor index
								// 0, which is the Player branch here. Their yaw and pitch go into
								// their own capability instead of an item tag.
								_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.TIMESTOP_BOOTS.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.TIMESTOP_BOOTS.get()));
							}
						}
						// TriggerIteratorProcedure is queued with a delay of 1 through
						// queueServerWork. It captures the world, the caster and this target, so
						// it runs after the boots and stored rotation are in place.
						AnimeassemblyMod.queueServerWork(1, () -> {
							TriggerIteratorProcedure.execute(world, entity, entityiterator);
						});
						{
							// These writes land in the target's capability through ifPresent, so a
							// player without it stores nothing. The values are synced to the
							// target, not the caster.
							double _setval = (double) entityiterator.m_146908_();
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.yaw = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = (double) entityiterator.m_146909_();
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.pitch = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
					// TIME_STOPS and f_19610_ use the same 15 + 7 × level duration as DIZZY, so
					// all three effects expire together.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.TIME_STOPS.get()),
								(int) (15 + 7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level), 1,
								true, true));
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_,
								(int) (15 + 7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level), 1,
								true, true));
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 65 + 10
				* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 16) {
			// In the active phase, between d = 17 and the trigger boundary, the caster keeps
			// effect f_19596_ refreshed for 10 ticks on each call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 0, true, true));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 16
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 15) {
			{
				// The finish tick is d = 16 (15 < d ≤ 16). The skill 1 cooldown base is 400 - 20 ×
				// level ticks, scaled by CoolDownPercentProcedure. With level 2 and a result of
				// 0.8 that is 360 × 0.8 = 288 ticks after now. A level of 20 or more makes the
				// base zero or negative.
				double _setval = (400 - 20 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) * CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// addiTimer2 is reset to 0 at the same moment the skill 1 cooldown starts.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.5, 0.5, 0.5, 0.08);
			{
				Entity _ent = entity;
				// The chest slot is refilled by running an item replace command as the entity at
				// permission level 4. This only happens on a level where m_5776_ is false and when
				// m_20194_ returns a server.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("item replace entity @s armor.chest with animeassembly:homura_shield_chestplate"));
			}
			// The finish tick also gives the caster 10 ticks of f_19610_ and 16 ticks of SKILLING
			// at amplifier 1.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 10, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SKILLING.get()), 16, 1, true, true));
		}
		// Skill 3 is handled only while skill1Timer is exactly 0. Otherwise the else-if below
		// handles the running skill 1 and skill 2, so the two sets never run in the same call.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer == 0) {
			// With d3 = skill3Timer - gametime counting down, the launch sound window (8 < d3 ≤ 9)
			// comes one tick before the rocket spawn window (7 < d3 ≤ 8).
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 8
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 7) {
				if (world instanceof ServerLevel _level) {
					// The rocket spawns at the entity's position offset by movX and movZ, 1.6
					// above its base. The random yaw set on placement is replaced straight after
					// by the yaw of the horizontal vector (movX, 0, movZ).
					Entity entityToSpawn = AnimeassemblyModEntities.RPG_17_ROCKET.get().m_20615_(_level);
					entityToSpawn.m_7678_((entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX),
							(entity.m_20186_() + 1.6), (entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ),
							world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					{
						Entity _ent = entityToSpawn;
						_ent.m_146922_((float) new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								// The yaw helper takes acos of z over the horizontal length and
								// negates it when x is positive. So (0, 0, 1) gives 0, (-1, 0, 0)
								// gives 90 and (1, 0, 0) gives -90, matching the -sin/cos fallback
								// used for xdir and zdir. A zero horizontal length returns 0.
								double _sgn = Math.signum(_vec3.m_7096_()) < 0 ? 1 : -1;
								if (_d0 > 0d)
									_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
								return _yaw;
							}
						}.yaw(new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0,
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)));
						_ent.m_146926_(0);
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					// The rocket's persistent data gets xdir and zdir from movX and movZ,
					// unnormalised, and a Timer of 20. The same yaw is written into its head
					// item's tag.
					entityToSpawn.getPersistentData().m_128347_("xdir", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
					entityToSpawn.getPersistentData().m_128347_("Timer", 20);
					entityToSpawn.getPersistentData().m_128347_("zdir", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw",
							new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = Math.signum(_vec3.m_7096_()) < 0 ? 1 : -1;
									if (_d0 > 0d)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw(new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0,
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)));
					// The entity is added to the level only after its rotation and data are set,
					// so it enters the world already configured.
					_level.m_7967_(entityToSpawn);
				}
				// The flash particles are at the caster's own position, not at the
				// movX/movZ-offset spawn point.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 8, 0.4, 0.4, 0.4, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 1, 0, 0, 0, 0);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 9
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 8) {
				// The rpglaunch sound is placed at the same movX/movZ offset, 1.6 up, where the
				// rocket appears one tick later. Volume is 1 and pitch 0.6.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(
								(entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX),
								(entity.m_20186_() + 1.6),
								(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rpglaunch")), SoundSource.PLAYERS, (float) 1, (float) 0.6);
					} else {
						_level.m_7785_((entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX),
								(entity.m_20186_() + 1.6), (entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rpglaunch")), SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime < 2
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime >= 1) {
				// At d3 = 1 (1 ≤ d3 < 2) the weapon swap happens: all RPG_17 stacks are cleared
				// and a single DESERT_EAGLE is placed in the main hand.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.RPG_17.get());
					// m_36022_ removes up to 64 items matching RPG_17 by item identity, regardless
					// of stack tag. The crafting container of the player's inventory menu is also
					// passed.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					// Setting the main hand replaces whatever is there. For players the inventory
					// is then marked changed through m_6596_.
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime >= 1) {
			// While skill 1 is running (d ≥ 1), the homuracontitime sound plays once at d = 16, at
			// volume 2.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime == 16) {
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:homuracontitime")), SoundSource.PLAYERS, (float) 2, (float) 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:homuracontitime")), SoundSource.PLAYERS, (float) 2, (float) 1, false);
					}
				}
			}
			// On every call during skill 1, any living, non-skill entity within a 1-block box of
			// the caster is included, and the caster itself matches that test.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator instanceof LivingEntity)) {
				} else if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) {
				} else {
					{
						Entity _ent = entityiterator;
						// Taking the max means a larger existing entertimestop value is kept. 80
						// stays 80 while 20 becomes 50, so repeated calls hold the value at 50 or
						// more.
						_ent.getPersistentData().m_128347_("entertimestop", Math.max(_ent.getPersistentData().m_128459_("entertimestop"), 50));
					}
				}
			}
			// The skill 2 dash runs while 2 < d2 < 14, where d2 = skill2Timer - gametime.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime < 14
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 2) {
				{
					Entity _ent = entity;
					// The horizontal velocity is replaced by 0.7 along the xdir/zdir direction and
					// the vertical velocity is kept, so the dash follows the facing direction
					// without cancelling a fall or jump.
					_ent.m_20256_(new Vec3((0.7 * xdir), _ent.m_20184_().m_7098_(), (0.7 * zdir)));
				}
				// Bullet pairs fire only on even d2 from 4 to 12. The spread angle is 10 × (13 -
				// d2): d2 = 12 gives 10°, 10 gives 30°, 8 gives 50°, 6 gives 70° and 4 gives 90°.
				// The fan widens on each pair.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime < 13
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 2
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
								- gametime) % 2 == 0) {
					// tempvec is the facing direction turned by +angle in yaw. tempvec2 below uses
					// -angle, giving mirrored spawn points either side of the facing direction.
					// Each result is normalised to unit length.
					tempvec = new Object() {
						public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
							double _d0 = _vec3.m_165924_();
							double _d1 = _vec3.m_82553_();
							double _sgn = Math.signum(_vec3.m_7096_()) < 0 ? 1 : -1;
							double _yaw1 = 0;
							double _pitch1 = 0;
							if (_d0 > 0d)
								_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
							if (_d1 > 0d)
								_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90d;
							// The rotate helper takes the vector's yaw (as in the yaw helper) and
							// pitch (acos of y over length, minus 90), adds the offsets, rebuilds
							// the direction through Vec3.m_82498_ and scales it back to the
							// original length. A flat input like (xdir, 0, zdir) has a pitch of 0.
							return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
						}
					}.rotate(new Vec3(xdir, 0, zdir), 10 * (13 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
							- gametime)), 0).m_82541_();
					tempvec2 = new Object() {
						public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
							double _d0 = _vec3.m_165924_();
							double _d1 = _vec3.m_82553_();
							double _sgn = Math.signum(_vec3.m_7096_()) < 0 ? 1 : -1;
							double _yaw1 = 0;
							double _pitch1 = 0;
							if (_d0 > 0d)
								_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
							if (_d1 > 0d)
								_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90d;
							return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
						}
					}.rotate(new Vec3(xdir, 0, zdir), -(10 * (13 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
							- gametime))), 0).m_82541_();
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.HOMURABULLET.get().m_20615_(_level);
						// Each bullet spawns 3.5 blocks from the caster along its rotated
						// direction, 1 block up. At the 90° spread the two bullets sit directly to
						// the caster's left and right.
						entityToSpawn.m_7678_((entity.m_20185_() + (3.5 * tempvec.m_7096_())), (entity.m_20186_() + 1), (entity.m_20189_() + (3.5 * tempvec.m_7094_())), world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						// The bullet gets the halflightblue texture and true is passed to m_20242_
						// before it is added. Its yaw comes from the same direction it was placed
						// along.
						if (entityToSpawn instanceof HomurabulletEntity animatable)
							animatable.setTexture("halflightblue");
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						{
							Entity _ent = entityToSpawn;
							_ent.m_146922_((float) new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = Math.signum(_vec3.m_7096_()) < 0 ? 1 : -1;
									if (_d0 > 0d)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw(tempvec));
							_ent.m_146926_(0);
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						// The bullet's Timer is ceil(7 + 0.8 × (REACH_DISTANCE via m_22115_ +
						// additionflying)). With 5 and 0 that is ceil(11.0) = 11; with 4.5 and 1
						// it is ceil(11.4) = 12. The entity is cast to LivingEntity here.
						entityToSpawn.getPersistentData().m_128347_("Timer", Math.ceil(7 + 0.8 * (((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22115_()
								+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying)));
						// xdir and zdir get the unit direction, with ydir fixed at 0 and pitch 0
						// in the head tag, so the bullet's stored heading is level.
						entityToSpawn.getPersistentData().m_128347_("xdir", tempvec.m_7096_());
						entityToSpawn.getPersistentData().m_128347_("ydir", 0);
						entityToSpawn.getPersistentData().m_128347_("zdir", tempvec.m_7094_());
						(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw",
								new Object() {
									public double yaw(Vec3 _vec3) {
										double _yaw = 0;
										double _d0 = _vec3.m_165924_();
										double _sgn = Math.signum(_vec3.m_7096_()) < 0 ? 1 : -1;
										if (_d0 > 0d)
											_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
										return _yaw;
									}
								}.yaw(tempvec));
						(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("pitch", 0);
						_level.m_7967_(entityToSpawn);
					}
					// The second bullet of the pair mirrors the first, using tempvec2 for its
					// position, yaw and stored direction.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.HOMURABULLET.get().m_20615_(_level);
						entityToSpawn.m_7678_((entity.m_20185_() + (3.5 * tempvec2.m_7096_())), (entity.m_20186_() + 1), (entity.m_20189_() + (3.5 * tempvec2.m_7094_())), world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof HomurabulletEntity animatable)
							animatable.setTexture("halflightblue");
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner) {
							_toTame.m_21828_(_owner);
						}
						{
							Entity _ent = entityToSpawn;
							_ent.m_146922_((float) new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = Math.signum(_vec3.m_7096_()) < 0 ? 1 : -1;
									if (_d0 > 0d)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw(tempvec2));
							_ent.m_146926_(0);
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						entityToSpawn.getPersistentData().m_128347_("Timer", Math.ceil(7 + 0.8 * (((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22115_()
								+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying)));
						entityToSpawn.getPersistentData().m_128347_("xdir", tempvec2.m_7096_());
						entityToSpawn.getPersistentData().m_128347_("ydir", 0);
						entityToSpawn.getPersistentData().m_128347_("zdir", tempvec2.m_7094_());
						(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw",
								new Object() {
									public double yaw(Vec3 _vec3) {
										double _yaw = 0;
										double _d0 = _vec3.m_165924_();
										double _sgn = Math.signum(_vec3.m_7096_()) < 0 ? 1 : -1;
										if (_d0 > 0d)
											_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
										return _yaw;
									}
								}.yaw(tempvec2));
						(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("pitch", 0);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 2
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime >= 1) {
				// The skill 2 wrap-up runs for d2 of 2 and 1, so it fires on two consecutive
				// calls. MP_7 is cleared each time, and the off hand and main hand are refilled
				// both times.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MP_7.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					// The off hand is overwritten with a one-item stack of Blocks.f_50016_,
					// replacing whatever it held.
					ItemStack _setstack = new ItemStack(Blocks.f_50016_);
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// The main hand gets a single DESERT_EAGLE, as at the end of skill 3.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
		// With d4 = skill4Timer - gametime, this window covers d4 from 46 to 49. Each call spawns
		// 500 particles spread 2 wide horizontally and 0.8 vertically, 1 above the stored skill1
		// point.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 49
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 45) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 1,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z, 500, 2, 0.8, 2, 0);
		}
		// At d4 = 35 the caster takes effect f_19609_ for 15 ticks and loses every DESERT_EAGLE.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 35
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 34) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 15, 1, false, false));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
			}
			{
				Entity _ent = entity;
				// The stored skill1 point, raised by 1, is passed to m_6021_. A ServerPlayer also
				// gets it through its connection's m_9774_ with its current yaw and pitch.
				_ent.m_6021_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 1,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 1,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z, _ent.m_146908_(),
							_ent.m_146909_());
			}
			{
				// The chest is emptied: armor index 2 for players and the CHEST slot for other
				// living entities. It stays empty until the command at d4 = 22 restores the shield
				// chestplate.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
				}
			}
			// Targets are searched around the skill1 point itself (without the +1). The box is
			// inflated by 4.5, so it is 9 blocks wide and sorted nearest first.
			Vec3 _center = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
						&& entity.m_5647_().equals(entityiterator.m_5647_()) && !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
						|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entityiterator))
					continue;
				if (!(entityiterator instanceof LivingEntity))
					continue;
				if (entity == entityiterator)
					continue;
				if (!AdditionAttackCondProcedure.execute(entity, entityiterator))
					continue;
				if (!(entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 35, 1, true, true));
					// Effect f_19610_ lasts 40 ticks at amplifier 10, longer than the 35-tick
					// DIZZY and TIME_STOPS. The filters, helmet, boots, queued
					// TriggerIteratorProcedure and stored yaw/pitch follow the same pattern as the
					// skill 1 trigger.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 10, true, true));
					if ((ItemStack.f_41583_.m_41720_() == (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_())
							&& !(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
						{
							Entity _ent = entityiterator;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							}
						}
					}
					// As in skill 1, non-players keep their rotation in the head item's tag, while
					// players get boots, a delayed TriggerIteratorProcedure call and their
					// rotation in their own capability.
					if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
						(entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw", entityiterator.m_146908_());
						(entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("pitch", entityiterator.m_146909_());
					} else {
						{
							Entity _ent = entityiterator;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.TIMESTOP_BOOTS.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.TIMESTOP_BOOTS.get()));
							}
						}
						AnimeassemblyMod.queueServerWork(1, () -> {
							TriggerIteratorProcedure.execute(world, entity, entityiterator);
						});
						{
							double _setval = (double) entityiterator.m_146908_();
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.yaw = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = (double) entityiterator.m_146909_();
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.pitch = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
					// Targets holding SUPER_ARMOR skipped every effect and equipment change in
					// this block.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.TIME_STOPS.get()), 35, 1, true, true));
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 22
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 21) {
			{
				// At d4 = 22 (21 < d4 ≤ 22) the caster is moved to the stored skill2 point, with
				// no vertical offset.
				Entity _ent = entity;
				_ent.m_6021_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2X,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Y,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Z);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2X,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Y,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Z, _ent.m_146908_(),
							_ent.m_146909_());
			}
			{
				// The same item replace command as at the skill 1 finish puts the shield
				// chestplate back into the slot emptied at d4 = 35.
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("item replace entity @s armor.chest with animeassembly:homura_shield_chestplate"));
			}
			// The main hand is given a DESERT_EAGLE again, after all copies were cleared at d4 =
			// 35.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 11
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 1) {
			// Inside the final window (d4 from 1 to 11), this block runs only at d4 = 11.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 11
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 10) {
				// BluebulleteffectEntity instances are searched in a box 20 blocks wide, centred 6
				// blocks above the skill1 point.
				Vec3 _center = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 6,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof BluebulleteffectEntity))
						continue;
					// Only effects owned by the caster are kept, checked through m_21826_. A
					// non-tamable entity yields null, which never equals the non-null caster.
					if (!(entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)))
						continue;
					if (entityiterator instanceof BluebulleteffectEntity) {
						((BluebulleteffectEntity) entityiterator).setAnimation("fire");
					}
				}
				// This second scan counts qualifying targets within 7.5 of the skill1 point, using
				// the same team, tag, spectator and attack filters as before.
				Vec3 _center2 = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z);
				List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_(7.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound2) {
					if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_())
							&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
												.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))
						continue;
					if (!(entityiterator instanceof LivingEntity))
						continue;
					if (entity == entityiterator)
						continue;
					if (!AdditionAttackCondProcedure.execute(entity, entityiterator))
						continue;
					// Only players and forge:character_entity types count toward the bonus. Other
					// living targets are skipped here even though the damage loop below still hits
					// them.
					if (!(entityiterator instanceof Player || entityiterator instanceof ServerPlayer || (entityiterator).m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))))
						continue;
					{
						// Each counted target adds 2 to addiTimer1; three targets add 6. A total
						// above 16 is later converted into skill1CD reduction.
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + 2;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// The damage scan runs on every call for d4 from 1 to 11, so over consecutive ticks a
			// target that stays in range can be hit up to 11 times.
			Vec3 _center = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// A MagicBarrierEntity in range is flagged ishit unless it shares the caster's
				// team. This happens before the filters below, so the barrier is flagged even when
				// the loop then skips it.
				if (entityiterator instanceof MagicBarrierEntity && !(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
						&& entity.m_5647_().equals(entityiterator.m_5647_()))) {
					{
						Entity _ent = entityiterator;
						_ent.getPersistentData().m_128379_("ishit", (true));
					}
				}
				// The same skip rules as the other scans apply: a non-mind-controlled teammate,
				// the skill_entity tag or spectator mode.
				if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
						&& entity.m_5647_().equals(entityiterator.m_5647_())
						&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
						|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entityiterator))
					continue;
				if (!(entityiterator instanceof LivingEntity))
					continue;
				if (entity == entityiterator)
					continue;
				if (!AdditionAttackCondProcedure.execute(entity, entityiterator))
					continue;
				// When m_5776_ is false, the target's values of attributes f_22284_ and f_22285_
				// are stored in the caster's defence and defencetough fields. This happens just
				// before PenetrateCalculationProcedure.execute, which receives only the caster.
				// When m_5776_ is true these writes are skipped and the hurt call uses the damage
				// value already stored.
				if (!world.m_5776_()) {
					{
						// The cast to LivingEntity cannot fail here, because non-living entities
						// were skipped above.
						double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.defence = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.defencetough = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// damage = (7 + 1.1 × skill4Level + 0.45 × SKILLDAMAGE + 0.55 × attribute
						// f_22281_) × externalDamage. With level 3, SKILLDAMAGE 10, f_22281_ 4 and
						// externalDamage 1, that is 7 + 3.3 + 4.5 + 2.2 = 17.0.
						double _setval = (7 + 1.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
								+ 0.45 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.55 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
								* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.damage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The "cramming" source names the caster as attacker, and m_19380_ is applied
					// to it. It is checked for null before an identical source is built for the
					// actual hurt call.
					DamageSource _damageSource = new EntityDamageSource("cramming", entity) {

						// The death message uses death.attack.cramming.player with the victim, the
						// attacker and the attacker's held item name when that stack is non-empty
						// and m_41788_ holds. It drops the item without one, and uses
						// death.attack.cramming with only the victim when there is no attacker.
						public net.minecraft.network.chat.Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.cramming", _entityName);
							}
						}
					}.m_19380_();
					// The amount dealt is the damage field times the PenetrateCalculationProcedure
					// factor, cast to float. With 17.0 and a factor of 0.8, the target receives
					// 13.6.
					if (_damageSource != null) {
						entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
							public net.minecraft.network.chat.Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.cramming", _entityName);
								}
							}
						}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
								* PenetrateCalculationProcedure.execute(entity)));
					}
				}
				// Hit particles are drawn at 65% of the target's m_20206_ value above its base, 2
				// of one kind and 3 of another.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.65)), (entityiterator.m_20189_()), 2, 0.3, 0.3, 0.3, 0.3);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.65)), (entityiterator.m_20189_()), 3, 0.3, 0.3, 0.3, 0.3);
			}
		}
		// Separate from the chain above, so its windows overlap those branches. Bullet effects
		// spawn for d4 from 39 down to 29, 11 calls in all, which includes the d4 = 35 teleport
		// tick.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 39
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 29) {
			if (!world.m_5776_()) {
				if (world instanceof ServerLevel _level) {
					// Spawning needs both m_5776_ false and a ServerLevel, and the new entity is
					// owned by the caster only when the caster is a Player.
					Entity entityToSpawn = AnimeassemblyModEntities.BLUEBULLETEFFECT.get().m_20615_(_level);
					// The x and z offsets are random in [-4, 4] around the skill1 point, and the
					// height is skill1Y + (39 - d4) + 1. The first spawn is 1 above the point and
					// the last, at d4 = 29, is 11 above, so the column rises one block per call.
					entityToSpawn.m_7678_(
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X
									+ Mth.m_216263_(RandomSource.m_216327_(), -4, 4),
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 1 * (39 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
									- gametime))
									+ 1,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z
									+ Mth.m_216263_(RandomSource.m_216327_(), -4, 4),
							world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// As with the bullets, true is passed to m_20242_ before the entity is added.
					entityToSpawn.m_20242_(true);
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw",
							new Object() {
								// The yaw is taken from the spawn position minus the skill1 point,
								// so each effect faces away from the centre horizontally. An
								// offset of (+3, y, 0) gives -90 and (0, y, +3) gives 0.
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = Math.signum(_vec3.m_7096_()) < 0 ? 1 : -1;
									if (_d0 > 0d)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw(entityToSpawn.m_20182_()
									.m_82546_(new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
											(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y,
											(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z))));
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("pitch", Mth.m_216271_(RandomSource.m_216327_(), -90, -45));
					{
						Entity _ent = entityToSpawn;
						_ent.m_146922_((float) new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = Math.signum(_vec3.m_7096_()) < 0 ? 1 : -1;
								if (_d0 > 0d)
									_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
								return _yaw;
							}
						}.yaw(entityToSpawn.m_20182_()
								.m_82546_(new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
										(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y,
										(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z))));
						// The entity's own pitch is a separate random draw in [-90, -45] from the
						// pitch written into the head tag, so the two values usually differ.
						_ent.m_146926_(Mth.m_216271_(RandomSource.m_216327_(), -90, -45));
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					// Timer is 10 plus the ticks left, so the first effect (d4 = 39) gets 49 and
					// the last (d4 = 29) gets 39.
					entityToSpawn.getPersistentData().m_128347_("Timer",
							10 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 22
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 12) {
			// For d4 from 22 down to 12, the deagle sound plays at a random point within 4 of the
			// skill1 point. Its height is skill1Y + (22 - d4), so it climbs from 0 to 10 above the
			// point. At d4 = 22 it coincides with the move to the skill2 point.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							new BlockPos((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X
									+ Mth.m_216263_(RandomSource.m_216327_(), -4, 4),
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 1 * (22
											- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
													- gametime)),
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z
											+ Mth.m_216263_(RandomSource.m_216327_(), -4, 4)),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:deagle")), SoundSource.PLAYERS, (float) 2, (float) 0.6);
				} else {
					_level.m_7785_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X
							+ Mth.m_216263_(RandomSource.m_216327_(), -4, 4),
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 1 * (22
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime)),
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z
									+ Mth.m_216263_(RandomSource.m_216327_(), -4, 4),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:deagle")), SoundSource.PLAYERS, (float) 2, (float) 0.6, false);
				}
			}
		}
		// Converts addiTimer1 banked above 16 into skill1 cooldown reduction, but only while
		// skill1CD is positive.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 16
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD > 0) {
			// The old value is saved before addiTimer1 is clamped to 16, because the reduction
			// below needs the excess.
			tmp = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1;
			{
				double _setval = (double) 16;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each point above 16 takes 20 ticks off skill1CD, and the result never drops
				// below the current gametime. With addiTimer1 20 and skill1CD at gametime + 120,
				// 80 ticks come off, leaving gametime + 40. With skill1CD at gametime + 50, it
				// becomes gametime.
				double _setval = Math.max((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD - (tmp - 16) * 20, gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
