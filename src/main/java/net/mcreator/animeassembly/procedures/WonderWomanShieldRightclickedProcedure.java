/*
 * Runs a shield skill for a player whose synced variables carry the name "wonderwoman". The skill
 * fires only when no SILENT, DIZZY or SKILLING effect is active, skill5CD is exactly 0, and one of
 * the listed items is in the main hand. When it fires, it plays a block sound, applies short
 * effects, starts the cooldown, sets the boots animation tag and skillnumber, then hands over to
 * TriggerProcedure.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class WonderWomanShieldRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// If the capability is absent, a fresh default PlayerVariables is compared instead, so the
		// name check still runs without a null.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wonderwoman")) {
			// gametime is read only for players who pass the name check; it is the base of the
			// cooldown written further down.
			gametime = world.m_6106_().m_6793_();
			if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))
					|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
					|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.SKILLING.get())))) {
				// The gate is exact equality, so any nonzero skill5CD, including one already past,
				// blocks the skill.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD == 0) {
					// The main-hand item is read once per alternative; non-living entities compare
					// with ItemStack.f_41583_, and the last alternative matches the item of block
					// Blocks.f_50016_.
					if (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.WONDER_WOMAN_SWORD.get())
							|| ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get())
							|| ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.WONDER_WOMAN_SWORD_2.get())
							|| ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.WONDER_WOMAN_SWORD_3.get())
							|| ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())) {
						// The sound is played at the entity's position with volume 0.8 and pitch 1
						// in the PLAYERS source.
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, (float) 0.8, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, (float) 0.8, 1, false);
							}
						}
						if (entity instanceof LivingEntity _entity) {
							// Each MobEffectInstance is built as effect, duration 20 ticks,
							// amplifier, then two false flags (not ambient, not visible).
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 20, 1, false, false));
						}
						if (entity instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_2.get(), 20, 1, false, false));
						}
						if (entity instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 20, 1, false, false));
						}
						if (entity instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, false, false));
						}
						if (entity instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 1, false, false));
						}
						{
							// The cooldown is stored as an absolute time, for example gametime
							// 1000 gives skill5CD 1220; syncPlayerVariables pushes it out at once.
							double _setval = gametime + 220;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill5CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						Entity _ent = entity;
						// Players get the boots through the inventory list f_35975_ at index 0,
						// followed by m_6596_; other living entities get them in the FEET slot.
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
						(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "wonderwoman_s5_1");
						// skillnumber is set to 5 and synced before TriggerProcedure.execute is
						// called with the same world and entity.
						double _setval = 5D;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillnumber = _setval;
							capability.syncPlayerVariables(entity);
						});
						TriggerProcedure.execute(world, entity);
					}
				}
			}
		}
	}
}
