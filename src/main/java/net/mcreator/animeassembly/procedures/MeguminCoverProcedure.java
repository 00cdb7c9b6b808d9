/*
 * Decides whether the cover animation starts for an entity, based on its player variables. It
 * reads the current skillnumber, the skill timers, Mana and the world's game time. If a timed
 * skill is still running, or skill 4 is ready and Mana is at least 200, it sets the animated and
 * animateCover flags. If skill 4 is ready but Mana is too low, it clears animated and warns the
 * player. Skills 2 and 3 always clear animated.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MeguminCoverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// Timers are compared with this single reading of the game time, so skill1Timer and
		// skill4Timer act as absolute tick deadlines.
		gametime = world.m_6106_().m_6793_();
		// Every read uses orElse with a fresh PlayerVariables. If the capability is missing, the
		// checks see default values and the ifPresent writes below do nothing.
		if (!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 2
				|| entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 3)) {
			// Because && binds tighter than ||, this reads as (skill 1 with at least 1 tick left)
			// or (skill 4 with at least 20 ticks left). For example, skill4Timer = game time + 30
			// gives 30 ≥ 20, so this branch runs. With + 10 it fails, and since the timer is not 0
			// the later branches fail too, so nothing changes.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 1
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer
							- gametime) >= 1
					|| (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 4
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
									- gametime) >= 20)) {
				{
					final boolean _value = true;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
						_vars.animated = _value;
						_vars.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _value = true;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
						_vars.animateCover = _value;
						_vars.syncPlayerVariables(entity);
					});
				}
				{
					// Only this timed-skill branch sets subskillnumber. The skill 4 start branch
					// below leaves it unchanged.
					final double _value = 2;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
						_vars.subskillnumber = _value;
						_vars.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 4
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer == 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).Mana >= 200))) {
				{
					// This branch runs only when skill4Timer is exactly 0 and Mana is at least
					// 200. Mana 200 passes, while 199 falls through to the next branch. Mana is
					// only checked here, not spent.
					final boolean _value = true;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
						_vars.animated = _value;
						_vars.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _value = true;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
						_vars.animateCover = _value;
						_vars.syncPlayerVariables(entity);
					});
				}
				// Applies the mod's STOP effect for 20 ticks at amplifier 1, with the ambient and
				// visible flags both false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 20, 1, false, false));
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 4
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer == 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).Mana < 200))) {
				{
					// Only animated is cleared. animateCover keeps whatever value it had before.
					final boolean _value = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
						_vars.animated = _value;
						_vars.syncPlayerVariables(entity);
					});
				}
				// The message is sent only on the server side of the level. The true argument
				// shows it as an overlay rather than a chat line.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Not enough MP"), (true));
			}
		} else {
			{
				// With skill 2 or 3 active, only animated is cleared. animateCover and
				// subskillnumber are left as they were.
				final boolean _value = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
					_vars.animated = _value;
					_vars.syncPlayerVariables(entity);
				});
			}
		}
		if (!world.m_5776_())
			gametime = world.m_6106_().m_6793_();
	}
}
