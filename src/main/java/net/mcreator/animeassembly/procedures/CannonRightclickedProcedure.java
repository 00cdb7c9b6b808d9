/*
 * Fires a cannon shot when the entity's AttackCD is 0 and it is not DIZZY, or is DIZZY but has
 * SUPER_ARMOR. It plays a bomb sound and sets AttackCD and hitcd from attack speed. It applies a
 * short effect to the shooter and spawns a BAKUGO_A entity just behind and above the shooter,
 * turned the same way. The spawned entity gets a Timer and the shooter's full look vector in its
 * persistent data.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class CannonRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double zdir = 0;
		double xdir = 0;
		// Horizontal unit direction from the x and z of m_20154_, ignoring y. For example, x=3 and
		// z=4 give xdir 0.6 and zdir 0.8. If both are 0, the yaw gives the direction.
		xdir = (entity.m_20154_().f_82479_ / (Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2))));
		zdir = (entity.m_20154_().f_82481_ / (Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2))));
		// Looking straight up or down makes x and z both 0, so the division is 0/0 and gives NaN
		// rather than throwing. The yaw fallback then gives, for yaw 90, xdir -1 and zdir 0.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// If the capability is missing, each read here comes from a new default PlayerVariables,
		// so the check still runs.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD == 0)
				&& (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
						|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:bomb")), SoundSource.PLAYERS, (float) 0.6, (float) 1.6);
				else
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:bomb")), SoundSource.PLAYERS, (float) 0.6, (float) 1.6, false);
			}
			{
				// Cooldown is max(6, 20 / max(0.5, 0.5 + 0.1 * f_22283_ + AdditionAS)). With 4 and
				// 0 that is 20 / 0.9 ≈ 22.2, and with 15 it is 20 / 2 = 10. The inner max keeps
				// the divisor at 0.5 or more, so the result stays between 6 and 40. The cast
				// throws for an entity that is not a LivingEntity.
				final double _newFloat = Math.max(6, 20 / Math.max(0.5, (0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_())
						+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS));
				// Without the capability, ifPresent stores nothing.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AttackCD = _newFloat;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// hitcd gets the same value as AttackCD, worked out again with the same formula.
				final double _newFloat = Math.max(6, 20 / Math.max(0.5, (0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_())
						+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS));
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hitcd = _newFloat;
					capability.syncPlayerVariables(entity);
				});
			}
			// Duration 2, amplifier 10, with the ambient and visible flags both false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 10, (false), (false)));
			// The projectile is only spawned on a ServerLevel.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = AnimeassemblyModEntities.BAKUGO_A.get().m_20615_(_level);
				// It starts 0.3 behind the shooter along the horizontal direction and 1.5 above
				// its feet. The random yaw set here is overwritten by the rotation copy below.
				entityToSpawn.m_7678_((entity.m_20185_() - (0.3 * xdir)), (entity.m_20186_() + 1.5), (entity.m_20189_() - (0.3 * zdir)), world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entityToSpawn.m_20242_(true);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				{
					// Copies the shooter's yaw and pitch into the spawned entity's current and
					// previous rotation fields, and for a living entity into two more yaw fields,
					// so it spawns facing the shooter's way.
					Entity _ent = entityToSpawn;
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
				// Timer is ceil(9 + 0.1 * reach base value + additionflying). For example, a reach
				// of 5 and additionflying 0 give ceil(9.5) = 10.
				entityToSpawn.getPersistentData().m_128347_("Timer",
						Math.ceil(9 + (0.1 * ((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22115_()) + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
				// The raw look vector is stored here, including its vertical part. The xdir and
				// zdir locals are only used to place the entity.
				entityToSpawn.getPersistentData().m_128347_("xdir", entity.m_20154_().f_82479_);
				entityToSpawn.getPersistentData().m_128347_("ydir", entity.m_20154_().f_82480_);
				entityToSpawn.getPersistentData().m_128347_("zdir", entity.m_20154_().f_82481_);
				// The entity enters the level only after its rotation and data are set.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
