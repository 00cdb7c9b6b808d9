/*
 * Handles the release of the skill-4 key and casts the skill when the press was armed. It checks
 * the cooldown and four blocking effects, then requires skill4Level above 0, donsan 1 and
 * skillnumber 4 as left by VOnKeyPressedProcedure, and finally asks NeedManaProcedure. On success
 * it sets the skill and sub-skill numbers and runs AnimateCoverProcedure. If animated is set, it
 * swaps in skill-recognizer boots tagged with an animation name and then calls TriggerProcedure
 * and SkillSelectProcedure. Every call ends by resetting donsan to 0.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class VOnKeyReleasedProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // DIZZY and SILENT block the release even though the press handler ignores them, so a key
        // pressed before such an effect lands still fails to cast.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4CD == 0
                && !((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.DIZZY.get())) || (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))
                || (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(AnimeassemblyModMobEffects.SKILLING.get())) || (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_4.get())))) {
            // NeedManaProcedure sits last in the && chain, so it is called only when every other
            // condition already holds.
            if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level > 0
                    && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).donsan == 1
                    && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4
                    && NeedManaProcedure.execute(entity)) {
                {
                    double _setval = (double) 4;
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.skillnumber = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    // subskillnumber 1 feeds the animation name built below.
                    double _setval = (double) 1;
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.subskillnumber = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                // Runs before animated and animateCover are read, so both checks see whatever
                // state it leaves.
                AnimateCoverProcedure.execute(world, entity);
                // animated is read here before the write at the end of this block sets it to true,
                // so that write affects later releases, not this one.
                if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animated) {
                    // animateCover chooses between the two boot items; players get the stack
                    // written to index 0 of their armor list and the inventory flagged, other
                    // living entities get it through the FEET slot.
                    if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animateCover) {
                        if (entity instanceof Player _player) {
                            _player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
                            _player.m_150109_().m_6596_();
                        } else if (entity instanceof LivingEntity _entity)
                            _entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
                    } else {
                        if (entity instanceof Player _player) {
                            _player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_BOOTS.get()));
                            _player.m_150109_().m_6596_();
                        } else if (entity instanceof LivingEntity _entity)
                            _entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_BOOTS.get()));
                    }
                    {
                        // The tag goes onto whatever sits in the FEET slot after the swap above.
                        ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
                        // Builds name + "_s" + skillnumber, strips ".0", appends "_" +
                        // subskillnumber and strips ".0" again: with name abc, 4.0 and 1.0 this
                        // gives abc_s4.0, then abc_s4, then abc_s4_1.0, then abc_s4_1; any ".0"
                        // inside name is stripped too.
                        _ist.m_41784_().m_128359_("AnimationName", (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name + "_s"
                                + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber).replace(".0", "") + "_"
                                + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber).replace(".0", ""));
                    }
                    // Trigger and skill select run only after the boots and their tag are in
                    // place.
                    TriggerProcedure.execute(world, entity);
                    SkillSelectProcedure.execute(world, entity);
                }
                {
                    // Set on every successful cast, whether or not the boot branch ran.
                    boolean _setval = true;
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.animated = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        }
        {
            // Runs on every release, cast or not, so each cast needs a fresh press to set donsan
            // back to 1.
            double _setval = (double) 0;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.donsan = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
