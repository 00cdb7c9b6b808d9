/*
 * Moves a homing bullet toward the target that m_5448_ returns for it as a Mob. Each call counts
 * down its "Timer" persistent value and removes the bullet once the value is no longer positive.
 * While the target is a player, it sets that player's particlepitch2 variable to 10 and syncs it.
 * Within 0.7 blocks of the target's eye-level point, it deals magic damage of 20 + 4 ×
 * "additimer1", capped at 120, and removes itself. Whenever a target exists, it then moves 0.6
 * along directions toward the target and sets the same components as its velocity.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class BlueTowerBulletOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// Removal only happens when m_5776_ is false, and the rest of the method still runs on
		// that call.
		if (entity.getPersistentData().m_128459_("Timer") > 0) {
			entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
		} else {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
		// Everything below needs a target; m_5448_ is read again at each use rather than stored.
		if (null != (entity instanceof Mob _mobT ? _mobT.m_5448_() : null)) {
			if ((entity instanceof Mob _mobT ? _mobT.m_5448_() : null) instanceof Player || (entity instanceof Mob _mobT ? _mobT.m_5448_() : null) instanceof ServerPlayer) {
				{
					// Written on every call while the target is a player; the sync goes to that
					// target, not to the bullet.
					double _setval = 10;
					(entity instanceof Mob _mobT ? _mobT.m_5448_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.particlepitch2 = _setval;
						capability.syncPlayerVariables(entity instanceof Mob _mobT ? _mobT.m_5448_() : null);
					});
				}
			}
			// hit when the bullet is within 0.7 blocks of the target's eye-level point
			if (0.7 >= Math.abs((entity instanceof Mob _mobT ? _mobT.m_5448_() : null)
					.m_20182_().m_82549_(new Vec3(0, (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20192_(), 0)).m_82546_(entity.m_20182_())
					.m_82553_())) {
				DamageSource damagesource = ((new EntityDamageSource("magic", entity) {
					@Override
					public Component m_6157_(LivingEntity _livingEntity) {
						// The death message names the victim, adds the source's name when m_7639_
						// gives an entity, and adds the held item's name when the stack is
						// non-empty and m_41788_ holds.
						Component component = null;
						Component component1 = _livingEntity.m_5446_();
						Component component2 = null;
						// This local shadows the outer bullet variable; it is the damage source's
						// entity.
						Entity entity = this.m_7639_();
						ItemStack itemstack = ItemStack.f_41583_;
						if (entity != null) {
							component = entity.m_5446_();
							if (entity instanceof LivingEntity) {
								LivingEntity livingentity = (LivingEntity) entity;
								itemstack = livingentity.m_21205_();
							}
						}
						if (!itemstack.m_41619_() && itemstack.m_41788_()) {
							component2 = itemstack.m_41611_();
						}
						// Three outcomes: no source gives "death.attack.magic" with the victim
						// only; a source without a qualifying item gives ".player" with victim and
						// source; a qualifying item adds its name as a third argument.
						return component2 == null ? (component == null ? Component.m_237110_("death.attack.magic", new Object[] { component1 }) : Component
								.m_237110_("death.attack.magic.player", new Object[] { component1, component })) : Component
										.m_237110_("death.attack.magic.player", new Object[] { component1, component, component2 });
					}
				}).m_19380_()).m_19389_();
				// Damage is applied with a second, identical source. With additimer1 = 5 the
				// amount is min(120, 20 + 20) = 40; the 120 cap is reached at additimer1 = 25.
				if (damagesource != null)
					(entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_6469_(((new EntityDamageSource("magic", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component component = null;
							Component component1 = _livingEntity.m_5446_();
							Component component2 = null;
							Entity entity = this.m_7639_();
							ItemStack itemstack = ItemStack.f_41583_;
							if (entity != null) {
								component = entity.m_5446_();
								if (entity instanceof LivingEntity) {
									LivingEntity livingentity = (LivingEntity) entity;
									itemstack = livingentity.m_21205_();
								}
							}
							if (!itemstack.m_41619_() && itemstack.m_41788_()) {
								component2 = itemstack.m_41611_();
							}
							return component2 == null ? (component == null ? Component.m_237110_("death.attack.magic", new Object[] { component1 }) : Component
									.m_237110_("death.attack.magic.player", new Object[] { component1, component })) : Component
											.m_237110_("death.attack.magic.player", new Object[] { component1, component, component2 });
						}
					}).m_19380_()).m_19389_(), (float) Math.min(120, 20 + 4 * entity.getPersistentData().m_128459_("additimer1")));
				// Removal is again limited to the m_5776_-false side, and movement below still
				// runs on the hit call.
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
			// X and z steps use the m_82541_ result of (target position − bullet position), while
			// y uses the one aimed at the eye-level point, so the three components come from
			// different vectors.
			Entity _ent = entity;
			_ent.m_6021_(
					(entity.m_20185_() + 0.6
							* (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_()),
					(entity.m_20186_()
							+ 0.6 * (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20182_()
									.m_82549_(new Vec3(0, (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20192_(), 0)).m_82546_(entity.m_20182_())
									.m_82541_().m_7098_()),
					(entity.m_20189_() + 0.6
							* (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_()));
			// This second move call only runs if the ticking entity is itself a ServerPlayer; it
			// passes the same coordinates plus its current m_146908_ and m_146909_ values.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(
						(entity.m_20185_() + 0.6
								* (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_()),
						(entity.m_20186_() + 0.6
								* (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20182_()
										.m_82549_(new Vec3(0, (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20192_(), 0)).m_82546_(entity.m_20182_())
										.m_82541_().m_7098_()),
						(entity.m_20189_() + 0.6
								* (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_()),
						_ent.m_146908_(), _ent.m_146909_());
			// Velocity uses the same three 0.6-scaled components as the move, without the current
			// position added.
			entity.m_20256_(new Vec3(
					(0.6
							* (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_()),
					(0.6
							* (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20182_()
									.m_82549_(new Vec3(0, (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20192_(), 0)).m_82546_(entity.m_20182_())
									.m_82541_().m_7098_()),
					(0.6 * (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_())));
		}
	}
}
