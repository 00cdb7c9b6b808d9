/*
 * Fires a hand-cannon shot, but only when the entity's AttackCD is 0. For players it puts the item
 * on cooldown, and it stores that cooldown plus the current game time in both AttackCD and hitcd.
 * It also applies a brief effect, tags the item Unbreakable and plays animeassembly:bomb. On a
 * server level it spawns a BAKUGO_A entity moving along the look vector. The spawned entity
 * carries a Timer value and the raw look components.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class HandCannonCanUseRangedItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		boolean erg = false;
		gametime = world.m_6106_().m_6793_();
		// xdir and zdir are the horizontal look direction scaled to unit length. A look of (0.3,
		// 0.8, 0.4) has a horizontal length of 0.5, giving xdir 0.6 and zdir 0.8. Looking straight
		// up or down divides by zero, so the yaw gives the direction instead.
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow((entity.m_20154_().f_82479_), 2) + Math.pow((entity.m_20154_().f_82481_), 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow((entity.m_20154_().f_82479_), 2) + Math.pow((entity.m_20154_().f_82481_), 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// The cooldown is max(6, 20 / max(0.5, 0.5 + 0.1 × the f_22283_ attribute value +
		// AdditionAS)), which keeps it between 6 and 40. For example, an attribute of 4 and
		// AdditionAS of 0 give 0.9, and 20 / 0.9 = 22.2. The item cooldown is then 22 after the
		// int cast, while AttackCD and hitcd hold 22.2 plus gametime. Any divisor of about 3.34 or
		// more reaches the floor of 6.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD == 0)) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(),
						(int) Math.max(6, 20 / Math.max(0.5, 0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_()
								+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS)));
			{
				// Once AttackCD is set to gametime plus the cooldown, it is no longer 0, so later
				// calls skip this whole branch until AttackCD is 0 again.
				double _setval = Math.max(6, 20 / Math.max(0.5, 0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_()
						+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS)) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AttackCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.max(6, 20 / Math.max(0.5, 0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_()
						+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS)) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hitcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 10, false, false));
			(itemstack).m_41784_().m_128379_("Unbreakable", true);
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:bomb")), SoundSource.PLAYERS, 0.6F, 1.6F);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:bomb")), SoundSource.PLAYERS, 0.6F, 1.6F, false);
				}
			}
			// Spawning needs a ServerLevel. On any other level the cooldown, effect and tag still
			// apply, but no entity appears.
			if ((world instanceof ServerLevel _level)) {
				Entity entityToSpawn = AnimeassemblyModEntities.BAKUGO_A.get().m_20615_(_level);
				// The spawn point is 1.5 above the user and 0.3 back along the unit horizontal
				// direction. With xdir 0.6 and zdir 0.8, that is 0.18 back in x and 0.24 back in
				// z. The random yaw passed here is overwritten further down by the user's yaw.
				entityToSpawn.m_7678_(entity.m_20185_() - (0.3 * xdir), entity.m_20186_() + 1.5, entity.m_20189_() - (0.3 * zdir), world.m_213780_().m_188501_() * 360F, 0F);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// The velocity uses the raw look vector, not the unit horizontal one, so a steep
				// look also launches the entity steeply.
				entityToSpawn.m_20256_(new Vec3(2.4 * entity.m_20154_().f_82479_, 2.4 * entity.m_20154_().f_82480_, 2.4 * entity.m_20154_().f_82481_));
				entityToSpawn.m_20242_(true);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// The user's yaw and pitch are copied in, and that yaw is also written to every
				// other rotation field set below, so all of them agree.
				entityToSpawn.m_146922_(entity.m_146908_());
				entityToSpawn.m_146926_(entity.m_146909_());
				entityToSpawn.m_5618_(entityToSpawn.m_146908_());
				entityToSpawn.m_5616_(entityToSpawn.m_146908_());
				entityToSpawn.f_19859_ = entityToSpawn.m_146908_();
				entityToSpawn.f_19860_ = entityToSpawn.m_146909_();
				if (entityToSpawn instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
				// Timer is ceil(9 + 0.1 × the reach-distance attribute value + additionflying). A
				// reach value of 5 with additionflying 0 gives ceil(9.5) = 10.
				entityToSpawn.getPersistentData()
						.m_128347_("Timer",
								Math.ceil(9 + 0.1 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22115_()
										+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
				// These are the raw look components, not the unit local xdir and zdir, so a look
				// of (0.3, 0.8, 0.4) stores 0.3, 0.8 and 0.4.
				entityToSpawn.getPersistentData().m_128347_("xdir", entity.m_20154_().f_82479_);
				entityToSpawn.getPersistentData().m_128347_("ydir", entity.m_20154_().f_82480_);
				entityToSpawn.getPersistentData().m_128347_("zdir", entity.m_20154_().f_82481_);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
