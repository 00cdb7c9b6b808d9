/*
 * When the shooter's attack cooldown is clear, this fires one HOMURABULLET from the held item. It
 * sets an item cooldown and two absolute-time cooldown fields from the same formula, plays the
 * deagle sound, and applies a short effect to the shooter. It then spawns the bullet in one of two
 * ways depending on whether the shooter has TIME_STOP_EFFECT. The bullet's persistent data (Timer,
 * xdir/ydir/zdir) and its head-item tag (yaw, pitch) carry the shot's direction and lifetime to
 * whatever code ticks the bullet.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.HomurabulletEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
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

public class DesertEagleRangedItemUsedProcedure {
    public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        double gametime = 0;
        double zdir = 0;
        double xdir = 0;
        gametime = world.m_6106_().m_6793_();
        // xdir and zdir are the look vector's horizontal components scaled to unit length. For
        // example, a look of (0.3, 0.9, 0.4) gives sqrt(0.09+0.16)=0.5, so xdir=0.6 and zdir=0.8.
        // A straight vertical look makes the divisor 0, which in double arithmetic gives NaN
        // rather than an exception.
        xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
        zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
        // The shot happens only while AttackCD is exactly 0; any other value makes the whole call
        // a no-op. A missing capability falls back to a fresh PlayerVariables, so its default
        // AttackCD decides the outcome.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD == 0) {
            // Cooldown in ticks is max(6, 20 / max(0.5, 0.5 + 0.1·attr + AdditionAS)), truncated
            // to int. With attr 4 and AdditionAS 0 this is 20/0.9=22.2, so 22 ticks; with attr 45
            // it is 20/5=4, raised to the floor of 6. The inner 0.5 floor caps the result at 40.
            if (entity instanceof Player _player)
                _player.m_36335_().m_41524_(itemstack.m_41720_(),
                        (int) Math.max(6, (20 / Math.max(0.5, 0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS))));
            {
                // The same formula, without int truncation, is added to the current game time, so
                // AttackCD holds the tick at which the cooldown ends rather than a duration. The
                // (LivingEntity) cast here is unconditional, so a non-living entity throws
                // ClassCastException.
                double _setval = Math.max(6, (20 / Math.max(0.5, 0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS))) + gametime;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.AttackCD = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // hitcd receives the same end tick as AttackCD, and each capability write is
                // synced separately.
                double _setval = Math.max(6, (20 / Math.max(0.5, 0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS))) + gametime;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.hitcd = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            if (!world.m_5776_() && world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    // The sound is played on the server at the shooter's block position, with the
                    // SoundEvent looked up by registry name and volume and pitch both 1.
                    _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:deagle")), SoundSource.PLAYERS, 1, 1);
                } else {
                    _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:deagle")), SoundSource.PLAYERS, 1, 1, false);
                }
            }
            // The effect lasts 3 ticks at amplifier 10, and both of its boolean flags are false.
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 10, (false), (false)));
            (itemstack).m_41784_().m_128379_("Unbreakable", (true));
            // During time stop the bullet is placed ahead of the shooter without velocity; otherwise it is fired from the shooter
            if (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get()) : false) {
                // Time-stop branch: the bullet is placed 3.5 blocks along the look vector from a
                // point 1.5 above the shooter's position, is given no velocity, uses the
                // "halflightblue" texture and is marked "ishit".
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = AnimeassemblyModEntities.HOMURABULLET.get().m_20615_(_level);
                    entityToSpawn.m_7678_((entity.m_20185_() + 3.5 * (entity.m_20154_()).f_82479_),
                            (entity.m_20186_() + 1.5 + 3.5 * (entity.m_20154_()).f_82480_),
                            (entity.m_20189_() + 3.5 * (entity.m_20154_()).f_82481_),
                            world.m_213780_().m_188501_() * 360F, 0);
                    // Spawn finalisation runs only if the bullet type is a Mob, using the local
                    // difficulty at its block position.
                    if (entityToSpawn instanceof Mob _mobToSpawn)
                        _mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    if (entityToSpawn instanceof HomurabulletEntity animatable) {
                        animatable.setTexture("halflightblue");
                    }
                    entityToSpawn.m_20242_(true);
                    if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
                        _toTame.m_21828_(_owner);

                    // The random yaw given at placement is overwritten here with the shooter's yaw
                    // and pitch. The following lines copy the same values into the body, head and
                    // extra rotation fields so that they all agree.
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
                    // "ishit" is written only in the time-stop branch; bullets fired normally
                    // never get this key.
                    entityToSpawn.getPersistentData().m_128379_("ishit", true);
                    // Timer is ceil(7 + 0.08·(base reach + additionflying)), using the attribute's
                    // base value rather than its current value. For example, base 5 and
                    // additionflying 0 give 7.4, which is stored as 8.0.
                    entityToSpawn.getPersistentData().m_128347_("Timer",
                            Math.ceil(7 + 0.08 * (((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22115_()
                                    + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying)));
                    // Unlike the local xdir/zdir, these are the raw look components including y,
                    // so the stored direction keeps the vertical part.
                    entityToSpawn.getPersistentData().m_128347_("xdir", (entity.m_20154_()).f_82479_);
                    entityToSpawn.getPersistentData().m_128347_("ydir", (entity.m_20154_()).f_82480_);
                    entityToSpawn.getPersistentData().m_128347_("zdir", (entity.m_20154_()).f_82481_);

                    (entityToSpawn instanceof LivingEntity _entSetItem ? _entSetItem.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
                            .m_128347_("yaw", entity.m_146908_());

                    (entityToSpawn instanceof LivingEntity _entSetItem ? _entSetItem.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
                            .m_128347_("pitch", entity.m_146909_());
                    // The bullet is added to the world only after all its data is set, so its
                    // first tick already sees Timer and the direction values.
                    _level.m_7967_(entityToSpawn);
                }
            } else {
                // Normal branch: the bullet starts 1.5 above the shooter's position, uses the
                // "halfyellow" texture and is given a velocity instead of an offset.
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = AnimeassemblyModEntities.HOMURABULLET.get().m_20615_(_level);
                    entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
                    if (entityToSpawn instanceof Mob _mobToSpawn)
                        _mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    if (entityToSpawn instanceof HomurabulletEntity animatable) {
                        animatable.setTexture("halfyellow");
                    }
                    // Velocity is 3.5 times the look vector; for example, looking along +z gives
                    // (0, 0, 3.5).
                    entityToSpawn.m_20256_(new Vec3(3.5 * (entity.m_20154_()).f_82479_, 3.5 * (entity.m_20154_()).f_82480_,
                            3.5 * (entity.m_20154_()).f_82481_));
                    entityToSpawn.m_20242_(true);
                    if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
                        _toTame.m_21828_(_owner);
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
                    entityToSpawn.getPersistentData().m_128347_("Timer",
                            Math.ceil(7 + 0.08 * (((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22115_()
                                    + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying)));
                    entityToSpawn.getPersistentData().m_128347_("xdir", (entity.m_20154_()).f_82479_);
                    entityToSpawn.getPersistentData().m_128347_("ydir", (entity.m_20154_()).f_82480_);
                    entityToSpawn.getPersistentData().m_128347_("zdir", (entity.m_20154_()).f_82481_);

                    (entityToSpawn instanceof LivingEntity _entSetItem ? _entSetItem.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
                            .m_128347_("yaw", entity.m_146908_());

                    (entityToSpawn instanceof LivingEntity _entSetItem ? _entSetItem.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
                            .m_128347_("pitch", entity.m_146909_());
                    // The bullet is moved again to the same point it was placed at on spawn, just
                    // before it is added.
                    entityToSpawn.m_6021_((entity.m_20185_()),
                            (entity.m_20186_() + 1.5), (entity.m_20189_()));
                    if (entityToSpawn instanceof ServerPlayer _ent)
                        _ent.f_8906_.m_9774_((entity.m_20185_()),
                                (entity.m_20186_() + 1.5), (entity.m_20189_()),
                                entityToSpawn.m_146908_(), entityToSpawn.m_146909_());

                    // Adding the bullet last keeps the velocity, Timer and direction data in place
                    // before it first ticks.
                    _level.m_7967_(entityToSpawn);
                }
            }

        }

    }
}
