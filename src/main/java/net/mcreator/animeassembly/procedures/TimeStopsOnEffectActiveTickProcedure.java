/*
 * Freezes a non-player entity for one tick of an active effect. Its facing is reset to the yaw and
 * pitch stored on its head item, and the rotation fields are set to match. A mob's target is
 * cleared, motion is zeroed, and the entity receives f_19610_ if it lacks it. Players, entities
 * with SUPER_ARMOR and entities tagged forge:skill_entity are left alone.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class TimeStopsOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof Player || entity instanceof ServerPlayer)
				&& (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
						&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))) {
			Entity ent = entity;
			// Facing comes from the "yaw" and "pitch" values in the head item's tag; a non-living
			// entity reads them from the empty item stack.
			ent.m_146922_((float) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("yaw")));
			ent.m_146926_((float) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("pitch")));
			ent.m_5618_(ent.m_146908_());
			ent.m_5616_(ent.m_146908_());
			// Copying the current yaw and pitch into f_19859_ and f_19860_, and yaw into f_20884_
			// and f_20886_, leaves no difference to interpolate between ticks.
			ent.f_19859_ = ent.m_146908_();
			ent.f_19860_ = ent.m_146909_();
			if (ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
			if (entity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			entity.m_20256_(new Vec3(0, 0, 0));
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			// Applied only when missing, so the 1000-tick, amplifier-10 instance is not re-added
			// on every tick the freeze runs.
			if (!((entity instanceof LivingEntity _livEnt1) && _livEnt1.m_21023_(MobEffects.f_19610_))) {
				if ((entity instanceof LivingEntity _entity))
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 1000, 10, (true), (true)));
			}
		}
	}
}
