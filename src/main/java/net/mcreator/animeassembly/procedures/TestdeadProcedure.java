/*
 * Handles each living death while the world flag tested is on, for entities tagged
 * forge:character_entity. The first part marks a dead character with isdead and broadcasts the
 * damage it dealt and took. These values are read from scoreboard objectives named after its
 * display name and coloured by its blue or red team. The second part announces the killing, with
 * the message chosen by whether an attacker exists and, for players, by capability and REBC
 * checks. Once isdead is set, later calls for the same entity do nothing.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class TestdeadProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker comes from the damage source and is null when no entity caused the
			// damage; that case takes the plain "is killed" branch below.
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Public entry for callers without an event; it forwards null as the event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null)
			return;
		// A missing isdead key reads as false, so an entity never marked counts as not yet
		// reported.
		if (((AnimeassemblyModVariables.WorldVariables.get(world).tested == (true)) && (entity.getPersistentData().m_128471_("isdead") == (false)))) {
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
				// A KotorimobEntity with skilltimerV at 1 or more is left unmarked and gets no
				// damage report. The kill messages below use > 1 instead, so with skilltimerV = 1
				// it gets no report but is still announced as killed.
				if ((((entity.m_6084_() == (false))
						&& (!((entity.getPersistentData().m_128459_("skilltimerV") >= 1) && (entity instanceof KotorimobEntity)))))) {
					entity.getPersistentData().m_128379_("isdead", (true));
					{
						// A null team or any team other than blue falls through; the red check
						// below repeats the same null guard.
						if ((entity.m_5647_()) != null ? ((String) entity.m_5647_().m_5758_()).equals("blue") : false) {
							// tellraw sends every player a JSON text in the team colour, with the
							// display name inserted as-is into the JSON string; it runs at
							// permission level 4.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
												Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"tellraw @a {\"text\":\"" + entity.m_5446_().getString() + " Damage: " + ((new Object() {
											// Returns the entity's score in the named objective,
											// or 0 when that objective does not exist. For a
											// display name of Unit, the objectives read are
											// Unitdamage and Unitdamaged.
											public int getScore(String score, Entity entity) {
												Scoreboard _sc = entity.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore(entity.m_5446_().getString() + "damage", entity))) + " Points,Damaged: "
												+ ((new Object() {
													public int getScore(String score, Entity entity) {
														Scoreboard _sc = entity.m_9236_().m_6188_();
														Objective _so = _sc.m_83477_(score);
														if (_so != null)
															return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
														return 0;
													}
												}.getScore(entity.m_5446_().getString() + "damaged", entity)))
												+ " Points.\",\"color\":\"blue\"}");
						} else {
							if ((entity.m_5647_()) != null ? ((String) entity.m_5647_().m_5758_()).equals("red") : false) {
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
													Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"tellraw @a {\"text\":\"" + entity.m_5446_().getString() + " Damage: " + ((new Object() {
												public int getScore(String score, Entity entity) {
													Scoreboard _sc = entity.m_9236_().m_6188_();
													Objective _so = _sc.m_83477_(score);
													if (_so != null)
														return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
													return 0;
												}
											}.getScore(entity.m_5446_().getString() + "damage", entity))) + " Points,Damaged: "
													+ ((new Object() {
														public int getScore(String score, Entity entity) {
															Scoreboard _sc = entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore(entity.m_5446_().getString() + "damaged", entity)))
													+ " Points.\",\"color\":\"red\"}");
							} else if (!world.m_5776_()) {
								MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
								if (_mcserv != null)
									_mcserv.m_6846_().m_240416_(
											Component.m_237113_(entity.m_5446_().getString() + " Damage: " + ((new Object() {
												public int getScore(String score, Entity entity) {
													Scoreboard _sc = entity.m_9236_().m_6188_();
													Objective _so = _sc.m_83477_(score);
													if (_so != null)
														return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
													return 0;
												}
											}.getScore(entity.m_5446_().getString() + "damage", entity))) + " Points,Damaged: "
													+ ((new Object() {
														public int getScore(String score, Entity entity) {
															Scoreboard _sc = entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore(entity.m_5446_().getString() + "damaged", entity)))
													+ " Points."),
											(false));
							}
						}
					}
				}
			}
			// Kill announcements depend only on the entry check, not on the alive test or the
			// marking above, so they also run when no damage report was made.
			if (sourceentity != null) {
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
					// Every tagged entity passes except a KotorimobEntity whose skilltimerV is
					// above 1.
					if (((!(entity instanceof KotorimobEntity) || !(entity.getPersistentData().m_128459_("skilltimerV") > 1)))) {
						if (!world.m_5776_()) {
							MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
							if (_mcserv != null)
								_mcserv.m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + " is killed by " + sourceentity.m_5446_().getString()), (false));
						}
					}
				}
				// A player victim of a tagged attacker is announced unless its capability name is
				// kotori with skill4Timer above 1. It is also announced only when
				// CheckHasRebcProcedure returns false or its REBCD value is non-zero. A missing
				// capability falls back to fresh PlayerVariables defaults.
				if (sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
						&& ((entity instanceof Player || entity instanceof ServerPlayer))
						&& (((!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name
						.equals("kotori")))
								|| (!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer > 1)))
								&& (((CheckHasRebcProcedure.execute(entity) == false) || (entity.getPersistentData().m_128459_("REBCD") != 0))))) {
					if (!world.m_5776_()) {
						MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
						if (_mcserv != null)
							_mcserv.m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + " is killed by " + sourceentity.m_5446_().getString()), (false));
					}
				}
			} else {
				// With no attacker the message drops the "by" part; the same KotorimobEntity
				// exception applies.
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
					if (((!(entity instanceof KotorimobEntity) || !(entity.getPersistentData().m_128459_("skilltimerV") > 1)))) {
						if (!world.m_5776_()) {
							MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
							if (_mcserv != null)
								_mcserv.m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + " is killed"), (false));
						}
					}
				}
			}
		}
	}
}
