/*
 * Handles a swing of the blade. The swing goes ahead only when the player capability shows no
 * attack cooldown and the swinger is not dizzy, or when the swinger has super armor. It then sets
 * AttackCD and hitcd from a formula on the f_22283_ attribute, puts the item on cooldown, plays
 * the sweep sound and briefly applies an effect to the swinger. On a server level it launches a
 * SENBON_ZAKURA_A entity along the look direction, storing its Timer and heading in the entity's
 * persistent data.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class SenbonZakuraNobladeEntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		gametime = world.m_6106_().m_6793_();
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Super armor bypasses both the cooldown and the dizzy check. Otherwise the swing happens
		// only when AttackCD is exactly 0, so any other stored value blocks it.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD == 0
				&& !(entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(AnimeassemblyModMobEffects.DIZZY.get())))
				|| (entity instanceof LivingEntity superArmorEntity && superArmorEntity.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
			{
				// The length is max(6, 20 / max(0.5, 0.5 + 0.1 * f_22283_ + AdditionAS)). With
				// f_22283_ at 5 and AdditionAS at 0, that is 20 / 1.0 = 20. A denominator of 10/3
				// or more bottoms out at 6, and the 0.5 floor caps the length at 40. Adding
				// gametime turns the length into an absolute tick value.
				double _setval = Math.max(6, 20 / Math.max(0.5,
						0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_()
								+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS))
						+ gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AttackCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// hitcd gets the same value as AttackCD, recomputed from the same inputs and
				// synced separately.
				double _setval = Math.max(6, 20 / Math.max(0.5,
						0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_()
								+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS))
						+ gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hitcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only players get an item cooldown. It has the same length without gametime,
			// truncated to int, and applies to the held item's type.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(),
						(int) Math.max(6, 20 / Math.max(0.5, 0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_()
								+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS)));
			// The sound plays only off the client side, at the swinger's block position, with
			// volume and pitch 1.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The effect lasts 3 ticks at amplifier 5, is not ambient and shows no particles.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 5, false, false));
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = AnimeassemblyModEntities.SENBON_ZAKURA_A.get().m_20615_(_level);
				// The entity is placed 1.5 blocks above the swinger's feet, with a random yaw from
				// 0 to 360 and a pitch of 0.
				entityToSpawn.m_7678_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// Its velocity is twice the swinger's look vector, and gravity is switched off for
				// it.
				entityToSpawn.m_20256_(new Vec3(2 * entity.m_20154_().f_82479_, 2 * entity.m_20154_().f_82480_, 2 * entity.m_20154_().f_82481_));
				entityToSpawn.m_20242_(true);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				{
					Entity _ent = entityToSpawn;
					// Timer is ceil(10 + the base value of the reach-distance attribute +
					// additionflying). For example, a base of 5 and additionflying of 0.5 give
					// ceil(15.5) = 16.
					_ent.getPersistentData().m_128347_("Timer",
							Math.ceil(10 + 1 * (((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22115_()
									+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying)));
				}
				{
					Entity _ent = entityToSpawn;
					// The swinger's look vector at swing time is saved one component per key
					// (xdir, ydir, zdir).
					_ent.getPersistentData().m_128347_("xdir", entity.m_20154_().f_82479_);
				}
				{
					Entity _ent = entityToSpawn;
					_ent.getPersistentData().m_128347_("ydir", entity.m_20154_().f_82480_);
				}
				{
					Entity _ent = entityToSpawn;
					_ent.getPersistentData().m_128347_("zdir", entity.m_20154_().f_82481_);
				}
				{
					Entity _setval = entityToSpawn;
					// The same spawn position is applied again before the entity is added to the
					// level.
					_setval.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_());
					if (_setval instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), _setval.m_146908_(), _setval.m_146909_());
					}
				}
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
