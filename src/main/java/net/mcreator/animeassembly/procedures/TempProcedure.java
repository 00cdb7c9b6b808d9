/*
 * Runs a sequence of steps on a player-like entity. First, an entity whose stored name is
 * "captainamerica" gets its shield back if the inventory check finds none. Next, if the isinv flag
 * is set, the effect tied to it is removed, the flag is cleared, and the three saved head, chest
 * and leg items are put back. A long hidden effect is then applied. Finally, a game rule picks the
 * ending: either a short deadTimer of 3, or a death sequence that adds to KDA, shows a title,
 * switches a server player to spectator, sets a deadTimer that grows with world Time, and calls
 * SpawnDeadPlayerProcedure.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class TempProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Only players can pass the item check, because of the pattern match on Player. A
        // non-player with that name fails the instanceof, and the inner Player check below then
        // skips it anyway.
        if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("captainamerica")
                && !((entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get())))))) {
            if (entity instanceof Player _player) {
                ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get());
                _setstack.m_41764_(1);
                // giveItemToPlayer inserts the stack into the inventory and drops whatever doesn't
                // fit near the player, so a full inventory does not lose the shield.
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
        }
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).isinv) {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19609_);
            {
                // The flag is cleared before the armour is restored. The saved *itemwheninv fields
                // are not reset here, so the reads below still see the stored stacks.
                boolean _setval = false;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
                    _vars.isinv = _setval;
                    _vars.syncPlayerVariables(entity);
                });
            }
            {
                Entity _ent = entity;
                if (_ent instanceof Player _player) {
                    // For players, armour-list index 3 is paired with EquipmentSlot.HEAD in the
                    // else branch, 2 with CHEST and 1 with LEGS. Other living entities go through
                    // the equipment-slot setter instead.
                    _player.m_150109_().f_35975_.set(3, ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).headitemwheninv));
                    _player.m_150109_().m_6596_();
                } else if (_ent instanceof LivingEntity _living) {
                    _living.m_8061_(EquipmentSlot.HEAD, ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).headitemwheninv));
                }
            }
            {
                Entity _ent = entity;
                if (_ent instanceof Player _player) {
                    _player.m_150109_().f_35975_.set(2, ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).chestitemwheninv));
                    _player.m_150109_().m_6596_();
                } else if (_ent instanceof LivingEntity _living) {
                    _living.m_8061_(EquipmentSlot.CHEST, ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).chestitemwheninv));
                }
            }
            {
                Entity _ent = entity;
                if (_ent instanceof Player _player) {
                    _player.m_150109_().f_35975_.set(1, ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).legitemwheninv));
                    _player.m_150109_().m_6596_();
                } else if (_ent instanceof LivingEntity _living) {
                    _living.m_8061_(EquipmentSlot.LEGS, ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).legitemwheninv));
                }
            }
        }
        // The duration is 10000000 ticks at amplifier 0, which is about 138.9 hours at 20 ticks
        // per second. Both flags are false, so the effect is non-ambient and shows no particles.
        if (entity instanceof LivingEntity _entity)
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 10000000, 0, false, false));
        // When the rule is off, only deadTimer = 3 is set. No title, game mode change, KDA update
        // or spawn call happens in that case.
        if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46156_)) {
            {
                double _setval = 3;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
                    _vars.deadTimer = _setval;
                    _vars.syncPlayerVariables(entity);
                });
            }
        } else {
            {
                // Only the middle component is incremented; for example, (2, 1, 5) becomes (2, 2,
                // 5). The write goes to the object that orElse returns, so without the capability
                // it lands on a throwaway instance.
                Vec3 _vec3 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA;
                (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA = new Vec3(_vec3.m_7096_(), (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA.m_7098_() + 1,
                        _vec3.m_7094_());
            }
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 15, 2, false, false));
            // Commands run only on the server side with a server present. They use permission
            // level 4 and the entity as the source, so @s resolves to it. Timing is set first (20
            // ticks fade-in, 60 stay, 20 fade-out) so that it applies to the title sent next.
            if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
                entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
                        entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity), "/title @s times 20 60 20");
            if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
                entity.m_20194_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
                                entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
                        "/title @s title {\"text\":\"\\u226a YOU'RE DEAD \\u226b\",\"bold\":false,\"color\":\"black\"}");
            // Only a ServerPlayer is switched to spectator mode. Other entities skip this step but
            // still get the timer set and the spawn call.
            if (entity instanceof ServerPlayer _serverPlayer)
                _serverPlayer.m_143403_(GameType.SPECTATOR);
            {
                // The timer is 200 plus 5% of world Time, rounded, with the extra part capped at
                // 700. For example, Time 6000 gives 200 + 300 = 500, and Time 20000 gives 200 +
                // min(700, 1000) = 900. For non-negative Time the result therefore stays between
                // 200 and 900.
                double _setval = 200 + Math.min(700, Math.round(0.05 * (AnimeassemblyModVariables.WorldVariables.get(world).Time)));
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
                    _vars.deadTimer = _setval;
                    _vars.syncPlayerVariables(entity);
                });
            }
            // This call is last, so deadTimer and spectator mode are already set when it runs.
            SpawnDeadPlayerProcedure.execute(world, entity);
        }
    }
}
