/*
 * Drives four timed skills for one entity on each call. Each skillNTimer in the player-variables
 * capability holds a deadline, and skillNTimer minus the current game time gives the ticks
 * remaining; fixed windows of that count decide what happens on this tick. Skill 1 streams spawned
 * projectiles and then sets its cooldown, skill 2 hands off to BakugoSkill2ProProcedure, skill 3
 * is a launch, hang and dive that ends on landing or at six ticks left, and skill 4 is a lift, a
 * dash that checks for hits, and a four-blast finisher. Capability writes happen mostly under the
 * !m_5776_ guard and are synced, while velocity, effects and particles are applied in the branches
 * themselves. Most windows are one tick wide, so the method relies on being called on consecutive
 * ticks with whole-number deadlines.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.MagicBarrierEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields; all state lives in the entity's capability, its persistent data and its
 * equipment, so calls for different entities share nothing through this class.
 */
public class BakugoSkillDetailProcedure {
	/**
	 * Returns at once on a null entity. The capability is fetched anew for every check through
	 * orElse, so when it is missing every read sees a fresh PlayerVariables and every ifPresent
	 * write is skipped. Because timers are re-read each time, a write earlier in the call changes
	 * what later checks see.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Spread direction for one skill 1 shot; assigned and read only inside the spawn branch.
		Vec3 temp = Vec3.f_82478_;
		// Distance multiplier for the skill 4 finisher loop; set to 1 before the loop and stepped
		// by 4.
		double i = 0;
		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		boolean blocked = false;
		// Every window below compares against this one snapshot, so all checks in a call agree on
		// the tick even when a timer is rewritten mid-call.
		gametime = world.m_6106_().m_6793_();
		// horizontal look direction, normalised
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// With no horizontal look component both divisions are 0/0 and give NaN, so the yaw from
		// m_146908_ supplies the unit vector instead, e.g. yaw 90 gives xdir -1 and zdir about 0.
		// Either way xdir² + zdir² = 1, so each multiple below is a distance in blocks.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Skill 1 channel covers remaining ticks from 50 down to just above 3. Each tick it pins
		// the facing and applies f_19597_ for 2 ticks at amplifier 10, so the effect keeps being
		// refreshed for exactly as long as the window lasts.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer) - gametime <= 50
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer) - gametime > 3) {
			{
				// Writes the current yaw and pitch back and copies the yaw into f_19859_ and, for
				// living entities, f_20884_ and f_20886_, so every facing field agrees for this
				// tick; the same block recurs in the skill 2 window.
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 10, (false), (false)));
			// Fires every fourth tick: with whole-number remaining values in (3, 50], remaining %
			// 4 == 1 matches 49, 45, ... 5, twelve shots in all. A fractional remaining never
			// matches, so no shot would fire.
			if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer) - gametime) % 4 == 1) {
				// Each shot is spread randomly around the look vector: the yaw offset is drawn
				// between -15 and 15 degrees and the pitch offset between -7.5 and 7.5.
				temp = new Object() {
					// Takes the vector's own yaw and pitch, adds the offsets and rebuilds a vector
					// of the same length through Vec3.m_82498_, which is given pitch first and yaw
					// second. Yaw is the sign from x times acos of z over the horizontal length:
					// (0,0,1) yields 0 and (-1,0,0) yields 90, matching the NaN fallback above.
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1.0 : 1.0;
						double _yaw1 = 0.0, _pitch1 = 0.0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						// Pitch is acos(y / length) minus 90, so a level vector gives 0 and
						// (0,1,0) gives -90. A zero horizontal length leaves yaw at 0, and a
						// zero-length vector keeps both at 0 and rescales to zero.
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(entity.m_20154_(), Mth.m_216263_(RandomSource.m_216327_(), (-15), 15), Mth.m_216263_(RandomSource.m_216327_(), (-7.5), 7.5));
				{
					// Projectiles exist only on a ServerLevel; each starts 0.4 blocks behind the
					// caster along its facing and 1.2 blocks up.
					if (world instanceof ServerLevel _level) {
						Entity _entityToSpawn = AnimeassemblyModEntities.BAKUGO_A.get().m_20615_(_level);
						// The random yaw given here is replaced below once the spread direction is
						// known.
						_entityToSpawn.m_7678_((entity.m_20185_() + (-0.4 * xdir)), entity.m_20186_() + 1.2, (entity.m_20189_() + (-0.4 * zdir)), world.m_213780_().m_188501_() * 360F, 0);
						if (_entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(_entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (_entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_entityToSpawn.m_20242_(true);
						// Timer starts at 8; nothing in this method reads it back.
						_entityToSpawn.getPersistentData().m_128347_("Timer", (double) 8);
						{
							Entity _ent = _entityToSpawn;
							// Faces the projectile along temp with the same yaw and pitch formulas
							// rotate uses, so its rotation agrees with the direction stored after
							// it.
							_ent.m_146922_((float) new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0.0;
									double _d0 = _vec3.m_165924_();
									double _sgn = _vec3.m_7096_() >= 0 ? -1.0 : 1.0;
									if (_d0 > 0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw(temp));
							_ent.m_146926_((float) new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0.0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0)
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
									return _pitch;
								}
							}.pitch(temp));
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						// Components are stored unnormalised, because rotate scaled temp back to
						// the look vector's length.
						_entityToSpawn.getPersistentData().m_128347_("xdir", temp.m_7096_());
						_entityToSpawn.getPersistentData().m_128347_("ydir", temp.m_7098_());
						_entityToSpawn.getPersistentData().m_128347_("zdir", temp.m_7094_());
						_level.m_7967_(_entityToSpawn);
					}
				}
				// Each shot gets the bomb sound at volume 0.6 and pitch 1.5; on any other tick of
				// the channel nothing is spawned or heard.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:bomb")), SoundSource.PLAYERS, (float) 0.6, (float) 1.5);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:bomb")), SoundSource.PLAYERS, (float) 0.6, (float) 1.5, false);
					}
				}
				// SMALL_EXPLODE plus five f_123762_ particles one block ahead at 1.3 up, drawn
				// only on a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SMALL_EXPLODE.get()), entity.m_20185_() + xdir, entity.m_20186_() + 1.3, entity.m_20189_() + zdir, 1, 0.01, 0.01,
							0.01, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (ParticleTypes.f_123762_), entity.m_20185_() + xdir, entity.m_20186_() + 1.3, entity.m_20189_() + zdir, 5, 0.1, 0.1, 0.1, 0);
			}
			// Sets the skill 1 cooldown deadline in the (2, 4] window. With whole ticks this
			// matches at 4 and at 3, and the later write wins, so the deadline lands one tick
			// further out. Example: skill1Level 3 and a CoolDownPercentProcedure result of 1.0
			// give (280 - 66) * 1.0 = 214 ticks after gametime.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer) - gametime <= 4
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer) - gametime > 2
					&& !world.m_5776_()) {
				{
					double _setval = (double) ((280 - (22 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level))
							* (CoolDownPercentProcedure.execute(entity)) + gametime);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Skill 2 sequence on remaining ticks: the flash sound in (8, 9], the effect procedure in
		// (7, 8], and facing locks plus particles across (7, 19]. The two narrow windows each fire
		// once per use only when the timer moves in whole ticks.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 9
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime > 8 && !world.m_5776_()
				&& world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash")), SoundSource.PLAYERS, (float) 1, (float) 1);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
			}
		}
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 8
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime > 7) {
			// Called with no side check here, unlike the sound above.
			BakugoSkill2ProProcedure.execute(world, entity);
		}
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 19
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime > 7) {
			{
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// One f_123747_ particle a block ahead at 1.5 up on each tick of the lock.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_() + xdir, entity.m_20186_() + 1.5, entity.m_20189_() + zdir, 1, 0.01, 0.01, 0.01, 1);
		}
		// Skill 3 windows form one else-if chain, so at most one runs per call: launch (27, 28],
		// brake (25, 26], aim (19, 20], dive (2, 19]. Remaining 27 and 21 to 25 match none of them
		// and leave velocity untouched by this chain.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime <= 28
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime > 27) {
			// Stores the launch impulse in movX/movY/movZ so the brake can scale it later; 1.5
			// times the unit facing gives a horizontal magnitude of 1.5.
			if (!world.m_5776_()) {
				{
					double _setval = 1.5 * xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.8;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1.5 * zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// MOVING is applied for 2 ticks on the launch tick only.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.MOVING.get(), 2, 1, (false), (false)));
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			// Two particles half a block to either side: (-zdir, xdir) is the facing turned a
			// quarter turn, so the pair straddles the caster at 0.9 up.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_() - zdir * 0.5, entity.m_20186_() + 0.9, entity.m_20189_() + xdir * 0.5, 1, 0.01, 0.01, 0.01, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_() + zdir * 0.5, entity.m_20186_() + 0.9, entity.m_20189_() - xdir * 0.5, 1, 0.01, 0.01, 0.01, 1);
			// Reads movX and movZ back from the capability, so on the server it sees the values
			// just written; the vertical part is a fixed 1 rather than movY.
			entity.m_20256_(new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 1,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			// Skill 3's own procedure runs on the launch tick and again at each of the two endings
			// near the end of the method.
			BakugoSkill3ProProcedure.execute(world, entity);
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime <= 26
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime > 25) {
			// Brake: scales the stored launch by (remaining + 20) * 0.01 and keeps the current
			// vertical speed from m_20184_. Example: remaining 26 with movX 1.5 gives 46 * 0.01 *
			// 1.5 = 0.69.
			entity.m_20256_(new Vec3(
					(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime + 20) * 0.01
							* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
					entity.m_20184_().m_7098_(),
					(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime + 20) * 0.01
							* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime <= 20
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime > 19) {
			// Aim: stores the look vector for the dive with movY clamped to at most -0.55, so the
			// dive always has a negative vertical part; looking level gives -0.55, which the dive
			// turns into 2.2 * -0.55 = -1.21.
			if (!world.m_5776_()) {
				{
					double _setval = (entity.m_20154_().f_82479_);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = Math.min((-0.55), (entity.m_20154_().f_82480_));
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.m_20154_().f_82481_);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			// Same side-by-side pair as the launch, raised to 1.8.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_() - zdir * 0.5, entity.m_20186_() + 1.8, entity.m_20189_() + xdir * 0.5, 1, 0.01, 0.01, 0.01, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_() + zdir * 0.5, entity.m_20186_() + 1.8, entity.m_20189_() - xdir * 0.5, 1, 0.01, 0.01, 0.01, 1);
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime <= 19
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime > 2) {
			// Dive: replaces velocity with 2.2 times the stored vector on every tick of (2, 19].
			// The landing and six-tick endings below clear skill3Timer, after which remaining is
			// negative and this window stops matching.
			entity.m_20256_(new Vec3(2.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
					2.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movY,
					2.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
		}
		// Skill 4 windows are a second else-if chain: lift (45, 50], set-up (44, 45], accelerating
		// dash with hits (26, 44], steady dash with hits (2, 31], which in practice covers only
		// (2, 26] because the earlier branch takes the overlap, and the finisher at 1 or 2
		// remaining.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime <= 50
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime > 45) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_() - zdir * 0.5, entity.m_20186_() + 0.7, entity.m_20189_() + xdir * 0.5, 1, 0.01, 0.01, 0.01, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_() + zdir * 0.5, entity.m_20186_() + 0.7, entity.m_20189_() - xdir * 0.5, 1, 0.01, 0.01, 0.01, 1);
			// A fixed 0.17 upward push replaces the whole velocity on each lift tick, cancelling
			// any horizontal motion.
			entity.m_20256_(new Vec3(0, 0.17, 0));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime <= 45
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime > 44) {
			// f_19620_ is applied for 3 ticks at amplifier 0 on the single set-up tick.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 3, 0, (false), (false)));
			// Stores the unit facing as movX/movZ with movY 0; the dash branches below use xdir
			// and zdir directly, not these fields.
			if (!world.m_5776_()) {
				{
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime <= 44
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime > 26) {
			// Trail particle one block behind at 1.5 up, spread 0.3 on each axis.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_() - xdir * 1, entity.m_20186_() + 1.5, entity.m_20189_() - zdir * 1, 1, 0.3, 0.3, 0.3, 1);
			// Speed grows as remaining falls: (94 - remaining)² * 0.00025 along the unit facing,
			// with no vertical part. Example: at 44 remaining, 50² * 0.00025 = 0.625; at 27
			// remaining, 67² * 0.00025 ≈ 1.12.
			entity.m_20256_(new Vec3(Math.pow(94 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 2) * 0.00025 * xdir, 0,
					Math.pow(94 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 2) * 0.00025 * zdir));
			{
				// Hit box reaches 2 blocks on every axis from a point one block ahead, but its z
				// offset comes from the capability field ZLookDirection rather than from zdir.
				Vec3 _center = new Vec3((entity.m_20185_() + xdir * 1), entity.m_20186_(), (entity.m_20189_() + ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ZLookDirection) * 1));
				// Candidates are sorted ascending by m_20238_ to the centre, so nearer entities
				// are handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skipped: the caster itself, entities whose m_5647_ is non-null and equal to
					// the caster's, entity types carrying the forge:skill_entity tag, and
					// spectators.
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
									|| (new Object() {
										// A server player's game mode is read directly; a
										// client-side Player is looked up in the connection's
										// player info, returning false when that entry is absent;
										// any other entity counts as not a spectator.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)))) || entity == entityiterator)
						continue;
					// Only living entities are hit; other entities that survive the filter are
					// ignored.
					if (entityiterator instanceof LivingEntity) {
						if (!world.m_5776_()) {
							{
								// The caster's capability keeps this target's f_22284_ and
								// f_22285_ values and the computed damage; with several targets in
								// the box each later one overwrites them before its own hit.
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
								// Damage is 8 + 2.2 * skill4Level + 0.6 * SKILLDAMAGE + 0.7 *
								// f_22281_. Example: level 2, SKILLDAMAGE 10 and f_22281_ 5 give 8
								// + 4.4 + 6 + 3.5 = 21.9.
								double _setval = 8 + 2.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
										+ 0.6 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.7 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.damage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Setting skill4Timer to gametime + 2 ends the dash on contact:
								// remaining is 2 now and 1 on the next tick, which lands in the
								// finisher window and skips the steady phase.
								double _setval = 2 + gametime;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill4Timer = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// Players also get the push through the knockbackX/Y/Z capability fields
						// and a 2-tick KNOCK_BACK effect, on top of the direct velocity set
						// further down.
						if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
							{
								double _setval = 1.3 * xdir;
								entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.knockbackX = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = 0.2;
								entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.knockbackY = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = 1.3 * zdir;
								entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.knockbackZ = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
						}
						// The death message picks its key from the source entity: with none it
						// uses death.attack.cramming, otherwise the .player key with the source's
						// name, plus the held stack's name when the m_21205_ stack is not m_41619_
						// and is m_41788_.
						if ((new EntityDamageSource("cramming", entity) {
							@Override
							public Component m_6157_(LivingEntity entity) {
								Component _component = null;
								Component _component1 = entity.m_5446_();
								Component _component2 = null;
								Entity _component3 = this.m_7639_();
								ItemStack _component4 = ItemStack.f_41583_;
								if (_component3 != null)
									_component = _component3.m_5446_();
								if (_component3 instanceof LivingEntity livingEntity)
									_component4 = livingEntity.m_21205_();
								if (!_component4.m_41619_() && _component4.m_41788_())
									_component2 = _component4.m_41611_();
								if (_component3 != null && _component2 != null)
									return Component.m_237110_("death.attack.cramming.player", _component1, _component, _component2);
								else if (_component3 != null)
									return Component.m_237110_("death.attack.cramming.player", _component1, _component);
								else
									return Component.m_237110_("death.attack.cramming", _component1);
							}
						}.m_19380_()) != null) {
							// The null check above ran on a separate instance; the hit uses a new
							// source built the same way, with the stored damage scaled by
							// PenetrateCalculationProcedure.
							entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
								@Override
								public Component m_6157_(LivingEntity entity) {
									Component _component = null;
									Component _component1 = entity.m_5446_();
									Component _component2 = null;
									Entity _component3 = this.m_7639_();
									ItemStack _component4 = ItemStack.f_41583_;
									if (_component3 != null)
										_component = _component3.m_5446_();
									if (_component3 instanceof LivingEntity livingEntity)
										_component4 = livingEntity.m_21205_();
									if (!_component4.m_41619_() && _component4.m_41788_())
										_component2 = _component4.m_41611_();
									if (_component3 != null && _component2 != null)
										return Component.m_237110_("death.attack.cramming.player", _component1, _component, _component2);
									else if (_component3 != null)
										return Component.m_237110_("death.attack.cramming.player", _component1, _component);
									else
										return Component.m_237110_("death.attack.cramming", _component1);
								}
							}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
									* (PenetrateCalculationProcedure.execute(entity))));
						}
						// Targets with SUPER_ARMOR keep their velocity and get no DIZZY; any other
						// target is flung 1.8 along the facing with a 0.3 lift and gets DIZZY for
						// 30 ticks.
						if (!(((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())) ? true : false))) {
							entityiterator.m_20256_(new Vec3(1.8 * xdir, 0.3, 1.8 * zdir));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, (true), (true)));
						}
						// The caster gets STOP for 5 ticks once for every living target handled.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 5, 1, (false), (false)));
					}
				}
			}
			// Particle at the caster's chest on every dash tick, hit or not.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123800_, entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_(), 1, 0.01, 0.01, 0.01, 0);
			// Sound on every other tick: with whole-number remaining, the odd values 43, 41, ...
			// 27 match.
			if (!world.m_5776_() && (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime) % 2 == 1
					&& world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
							(float) 1.2);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) 1.2,
							false);
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime <= 31
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime > 2) {
			// Steady phase: the caster holds SUPER_ARMOR for 10 ticks, refreshed each tick, so the
			// SUPER_ARMOR checks in this method leave it unpushed by another user's dash or
			// blasts.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 10, 1, (true), (false)));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123800_, entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_(), 1, 0.01, 0.01, 0.01, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_() - xdir * 1, entity.m_20186_() + 1.5, entity.m_20189_() - zdir * 1, 3, 0.5, 0.5, 0.5, 1);
			// Unlike the accelerating phase, the explosion sound plays on every tick here.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
							(float) 1.2);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) 1.2,
							false);
				}
			}
			// Constant dash speed of 1.7 along the facing with no vertical part.
			entity.m_20256_(new Vec3(1.7 * xdir, 0, 1.7 * zdir));
			{
				// This box's z offset uses zdir, unlike the accelerating phase.
				Vec3 _center = new Vec3((entity.m_20185_() + xdir * 1), entity.m_20186_(), (entity.m_20189_() + zdir * 1));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
									|| (new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)))) || entity == entityiterator)
						continue;
					if (entityiterator instanceof LivingEntity) {
						// Only targets accepted by AdditionAttackCondProcedure are hit; the
						// accelerating phase above has no such gate.
						if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							if (!world.m_5776_()) {
								{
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
									// Damage is 10 + 2.5 * skill4Level + 0.6 * SKILLDAMAGE + 0.8 *
									// f_22281_. Example: level 2, SKILLDAMAGE 10 and f_22281_ 5
									// give 10 + 5 + 6 + 4 = 25.
									double _setval = 10 + 2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
											+ 0.6 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.8 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Same jump to the finisher as in the accelerating phase:
									// remaining becomes 2 now and 1 next tick.
									double _setval = 2 + gametime;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.skill4Timer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Player knockback fields are set only for targets without
								// SUPER_ARMOR and only under the !m_5776_ guard.
								if (!(((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())) ? true : false))) {
									if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
										{
											double _setval = 2 * xdir;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackX = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											double _setval = 0.3;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackY = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											double _setval = 2 * zdir;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackZ = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
									}
								}
							}
							// Non-armoured targets are flung harder than in the accelerating
							// phase: 2.5 along the facing with a 0.4 lift.
							if (!(((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())) ? true : false))) {
								entityiterator.m_20256_(new Vec3(2.5 * xdir, 0.4, 2.5 * zdir));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, (true), (true)));
							}
							if ((new EntityDamageSource("cramming", entity) {
								@Override
								public Component m_6157_(LivingEntity entity) {
									Component _component = null;
									Component _component1 = entity.m_5446_();
									Component _component2 = null;
									Entity _component3 = this.m_7639_();
									ItemStack _component4 = ItemStack.f_41583_;
									if (_component3 != null)
										_component = _component3.m_5446_();
									if (_component3 instanceof LivingEntity livingEntity)
										_component4 = livingEntity.m_21205_();
									if (!_component4.m_41619_() && _component4.m_41788_())
										_component2 = _component4.m_41611_();
									if (_component3 != null && _component2 != null)
										return Component.m_237110_("death.attack.cramming.player", _component1, _component, _component2);
									else if (_component3 != null)
										return Component.m_237110_("death.attack.cramming.player", _component1, _component);
									else
										return Component.m_237110_("death.attack.cramming", _component1);
								}
							}.m_19380_()) != null) {
								entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity entity) {
										Component _component = null;
										Component _component1 = entity.m_5446_();
										Component _component2 = null;
										Entity _component3 = this.m_7639_();
										ItemStack _component4 = ItemStack.f_41583_;
										if (_component3 != null)
											_component = _component3.m_5446_();
										if (_component3 instanceof LivingEntity livingEntity)
											_component4 = livingEntity.m_21205_();
										if (!_component4.m_41619_() && _component4.m_41788_())
											_component2 = _component4.m_41611_();
										if (_component3 != null && _component2 != null)
											return Component.m_237110_("death.attack.cramming.player", _component1, _component, _component2);
										else if (_component3 != null)
											return Component.m_237110_("death.attack.cramming.player", _component1, _component);
										else
											return Component.m_237110_("death.attack.cramming", _component1);
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * (PenetrateCalculationProcedure.execute(entity))));
							}
							// STOP lasts 8 ticks here, once per living target accepted by the
							// condition.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 8, 1, (false), (false)));
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime <= 2
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime >= 1) {
			// Finisher, at 1 or 2 remaining, both inclusive. It removes SKILLING first, then plays
			// the big explosion sound at volume 0.8 and pitch 0.8 in the NEUTRAL source.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.SKILLING.get());
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:explosionbig")), SoundSource.NEUTRAL, (float) 0.8, (float) 0.8);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:explosionbig")), SoundSource.NEUTRAL, (float) 0.8, (float) 0.8,
							false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_() + 0.5 * xdir, entity.m_20186_() + 1.5, entity.m_20189_() + 0.5 * zdir, 1, 0.01, 0.01, 0.01, 1);
			// The loop reads i, so it must start at 1 here for the distances traced below.
			i = 1;
			{
				// Not under the !m_5776_ guard, so the timer is cleared on either side before the
				// blasts; remaining is then negative and no skill 4 window, this one included,
				// matches again until the timer is set anew.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// four blasts stepping forward along the look direction
			for (int index0 = 0; index0 < 4; index0++) {
				// Each pass draws particles at (i - 1) blocks along the facing and tests a box
				// centred at i blocks: i runs 1, 5, 9, 13, so particles sit at 0, 4, 8, 12 and
				// boxes at 1, 5, 9, 13.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_() + (i - 1) * xdir, entity.m_20186_() + 1.5, entity.m_20189_() + (i - 1) * zdir, 6, 0.6, 0.6, 0.6, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_() + (i - 1) * xdir, entity.m_20186_() + 1.5, entity.m_20189_() + (i - 1) * zdir, 10, 0.6, 0.6, 0.6, 0);
				{
					// Boxes reach 2 blocks on each axis from centres 4 blocks apart; on a diagonal
					// facing xdir and zdir are both below 1, so neighbouring boxes overlap and an
					// entity there can be hit by two blasts.
					Vec3 _center = new Vec3((entity.m_20185_() + i * xdir), entity.m_20186_(), (entity.m_20189_() + i * zdir));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Barriers not on the caster's team are flagged ishit before the skip
						// filter, so a barrier is flagged even when the filter then skips it, for
						// instance for carrying the forge:skill_entity tag.
						if (entityiterator instanceof MagicBarrierEntity && !(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& (entity.m_5647_()).equals(entityiterator.m_5647_()))) {
							entityiterator.getPersistentData().m_128379_("ishit", true);
						}
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
								|| (((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
										|| (new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)))) || entity == entityiterator)
							continue;
						if (entityiterator instanceof LivingEntity) {
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								if (!world.m_5776_()) {
									{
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
										// Damage is the steady-phase formula multiplied by
										// externalDamage. Example: 25 from the steady-phase
										// example with externalDamage 1.2 gives 30.
										double _setval = (10 + (2.5 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
												+ 0.6 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.8 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
												* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.damage = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								// Blast targets without SUPER_ARMOR get DIZZY only; no velocity is
								// set in the finisher.
								if (!(((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())) ? true : false))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, (true), (true)));
								}
								if ((new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity entity) {
										Component _component = null;
										Component _component1 = entity.m_5446_();
										Component _component2 = null;
										Entity _component3 = this.m_7639_();
										ItemStack _component4 = ItemStack.f_41583_;
										if (_component3 != null)
											_component = _component3.m_5446_();
										if (_component3 instanceof LivingEntity livingEntity)
											_component4 = livingEntity.m_21205_();
										if (!_component4.m_41619_() && _component4.m_41788_())
											_component2 = _component4.m_41611_();
										if (_component3 != null && _component2 != null)
											return Component.m_237110_("death.attack.cramming.player", _component1, _component, _component2);
										else if (_component3 != null)
											return Component.m_237110_("death.attack.cramming.player", _component1, _component);
										else
											return Component.m_237110_("death.attack.cramming", _component1);
									}
								}.m_19380_()) != null) {
									entityiterator.m_6469_(
											new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity entity) {
													Component _component = null;
													Component _component1 = entity.m_5446_();
													Component _component2 = null;
													Entity _component3 = this.m_7639_();
													ItemStack _component4 = ItemStack.f_41583_;
													if (_component3 != null)
														_component = _component3.m_5446_();
													if (_component3 instanceof LivingEntity livingEntity)
														_component4 = livingEntity.m_21205_();
													if (!_component4.m_41619_() && _component4.m_41788_())
														_component2 = _component4.m_41611_();
													if (_component3 != null && _component2 != null)
														return Component.m_237110_("death.attack.cramming.player", _component1, _component, _component2);
													else if (_component3 != null)
														return Component.m_237110_("death.attack.cramming.player", _component1, _component);
													else
														return Component.m_237110_("death.attack.cramming", _component1);
												}
											}.m_19380_(),
											(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * (PenetrateCalculationProcedure.execute(entity))));
								}
								// The caster gets STOP for 8 ticks once for every accepted target
								// in every box.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 8, 1, (false), (false)));
							}
						}
					}
				}
				// Steps the blast four blocks further along the facing for the next pass.
				i = i + 4;
			}
			// Server wrap-up: subskillnumber becomes 2, skill4Timer is cleared again and synced,
			// and the boots change before TriggerProcedure is queued.
			if (!world.m_5776_()) {
				{
					double _setval = 2;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.subskillnumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// A player gets the new boots in slot 0 of f_35975_ followed by m_6596_; any
					// other living entity gets them through the FEET slot. The AnimationName tag
					// is then written on whatever stack the FEET slot returns.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack((ItemLike) AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ItemLike) AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
					}
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "bakugo_s4_2");
				// Deferred by two ticks through queueServerWork, after the boot swap and tag, with
				// world and entity captured as they are now.
				AnimeassemblyMod.queueServerWork(2, () -> {
					TriggerProcedure.execute(world, entity);
				});
			}
			{
				Entity _ent = entity;
				// Runs stopsound as the caster at permission level 4, cutting jet_engine for every
				// player once the finisher fires; skipped when m_20194_() returns null.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.f_19853_.m_7654_(), _ent),
							("stopsound @a player animeassembly:jet_engine"));
			}
		}
		// Jet start at (44, 45] remaining, checked outside the chain. Any jet_engine sound still
		// playing is stopped first so a repeat use does not layer two copies, then a new one
		// starts at volume 10 and pitch 0.9.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime <= 45
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) - gametime > 44) {
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.f_19853_.m_7654_(), _ent),
							("stopsound @a player animeassembly:jet_engine"));
			}
			// Unlike the other sounds this one has no outer !m_5776_ guard, so the m_7785_ branch
			// runs when the level's m_5776_ is true.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:jet_engine")), SoundSource.PLAYERS, (float) 10, (float) 0.9);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:jet_engine")), SoundSource.PLAYERS, (float) 10, (float) 0.9, false);
				}
			}
		}
		// Six-tick ending of skill 3 uses an exact comparison, so it fires only when remaining is
		// exactly 6.0. On the side that resets skill3Timer, remaining turns negative, so neither
		// the dive nor the landing check below matches again in this call.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime == 6) {
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			if (!world.m_5776_()) {
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.SKILLING.get());
			// Nested queueServerWork calls space the steps: one tick later the boots become
			// SKILL_RECOGNIZER_2_BOOTS tagged with AnimationName blank, and a tick after that
			// TriggerProcedure runs.
			AnimeassemblyMod.queueServerWork(1, () -> {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack((ItemLike) AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ItemLike) AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
					}
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "blank");
				AnimeassemblyMod.queueServerWork(1, () -> {
					TriggerProcedure.execute(world, entity);
				});
			});
			// Skill 3's procedure runs at once, before either queued step.
			BakugoSkill3ProProcedure.execute(world, entity);
		}
		// Landing ending: remaining from 6 up to but not including 25, m_20096_() true and a
		// negative velocityY in the capability. The launch at 28 and the brake at 26 fall outside
		// this range, while the aim at 20 and the dive fall inside it.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime < 25
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime >= 6
				&& entity.m_20096_() == true
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityY) < 0) {
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			// Same reset as the six-tick ending: skill3Timer and donsan are cleared under the
			// !m_5776_ guard, so no skill 3 window matches on later ticks.
			if (!world.m_5776_()) {
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.SKILLING.get());
			{
				// Boots go straight to BLANK_BOOTS with no AnimationName tag and no delay, unlike
				// the six-tick ending.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack((ItemLike) AnimeassemblyModItems.BLANK_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ItemLike) AnimeassemblyModItems.BLANK_BOOTS.get()));
				}
			}
			// STOP holds the caster for 2 ticks, and TriggerProcedure follows one tick later.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 2, 1, (false), (false)));
			AnimeassemblyMod.queueServerWork(1, () -> {
				TriggerProcedure.execute(world, entity);
			});
			// Skill 3's procedure runs here too, after the boots are already swapped.
			BakugoSkill3ProProcedure.execute(world, entity);
		}
	}
}
