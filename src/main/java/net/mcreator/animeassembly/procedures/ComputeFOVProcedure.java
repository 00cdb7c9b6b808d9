/*
 * Adjusts the client camera's field of view for the Forge FOV event according to which character
 * the camera entity is playing and how far its skill timers have run. computeFOV takes the client
 * level, the camera entity and the event's current FOV and passes them on. The public execute
 * overload runs the same logic without an event object. The private execute skips spectators,
 * skips when the world's Cancelskill flag is set, and acts only while ShowOverlay is on. It then
 * walks a fixed priority chain of name and timer tests, and the first match sets the FOV to the
 * base value plus or minus an offset.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ComputeFOVProcedure {
	@SubscribeEvent
	public static void computeFOV(ViewportEvent.ComputeFov event) {
		// Any exception thrown during the lookup or the adjustment is swallowed, so the event
		// keeps whatever FOV it already had.
		try {
			ClientLevel world = Minecraft.m_91087_().f_91073_;
			Entity entity = event.getCamera().m_90592_();
			execute(null, world, entity, event.getFOV(), event);
		} catch (Exception e) {}
	}

	/**
	 * Entry point for callers without a Forge event; it passes null as the event, and the private
	 * overload never reads that argument.
	 */
	public static void execute(LevelAccessor world, Entity entity, double fov, ViewportEvent viewport) {
		execute(null, world, entity, fov, viewport);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double fov, ViewportEvent viewport) {
		if (entity == null || viewport == null)
			return;
		double gametime = 0;
		// gametime is used as a reference point: several branches compare a timer minus gametime
		// with a threshold. For example, with skill3Timer 105 and gametime 100 the difference is
		// 5, which fails "> 5", while 106 passes.
		gametime = world.m_6106_().m_6793_();
		if (!(new Object() {
			// A ServerPlayer is checked through its game mode field. Otherwise, if the entity is a
			// Player and m_5776_ holds, it looks up the player's entry by profile id on the client
			// connection. A missing entry counts as not spectating, and any other entity returns
			// false.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entity)) && !AnimeassemblyModVariables.MapVariables.get(world).Cancelskill) {
			if (AnimeassemblyModVariables.ShowOverlay) {
				// Each test reads the capability again, and orElse substitutes a fresh
				// PlayerVariables when the capability is absent. Only the first branch that
				// matches applies. For "flash" with either timer above 1, a base FOV of 70 becomes
				// 85.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("flash")
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 1
								|| (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 1)) {
					// The public overload accepts any ViewportEvent, so the FOV is only written
					// when the event really is a ComputeFov.
					if (viewport instanceof ViewportEvent.ComputeFov _computeFov)
						_computeFov.setFOV(fov + 15);
				} else {
					// This test is reached only when the "flash" test failed. For "superman" it
					// widens the FOV while skill1Timer is above 1 or skill4Timer is more than 10
					// ahead of gametime.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("superman")
							&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 1
									|| (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
											- gametime > 10)) {
						if (viewport instanceof ViewportEvent.ComputeFov _computeFov)
							_computeFov.setFOV(fov + 15);
					} else {
						// This narrower "superman" case (FOV minus 20) applies only when the
						// widening test just above failed, so skill1 and skill4 take priority over
						// skill3.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("superman")
								&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 5) {
							if (viewport instanceof ViewportEvent.ComputeFov _computeFov)
								_computeFov.setFOV(fov - 20);
						} else {
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu")
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 1) {
								if (viewport instanceof ViewportEvent.ComputeFov _computeFov)
									_computeFov.setFOV(fov + 5);
							} else {
								if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")
										&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 5) {
									if (viewport instanceof ViewportEvent.ComputeFov _computeFov)
										_computeFov.setFOV(fov - 25);
								} else {
									if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("bakugo")
											&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 1) {
										if (viewport instanceof ViewportEvent.ComputeFov _computeFov)
											_computeFov.setFOV(fov - 25);
									} else {
										// For "gojo", skill3Timer is tested before skill2Timer, so
										// when both are active the -25 offset wins over -20.
										if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")
												&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 1) {
											if (viewport instanceof ViewportEvent.ComputeFov _computeFov)
												_computeFov.setFOV(fov - 25);
										} else {
											if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")
													&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer > 1) {
												if (viewport instanceof ViewportEvent.ComputeFov _computeFov)
													_computeFov.setFOV(fov - 20);
											} else {
												if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
														.equals("megumin")
														&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
																- gametime >= 20) {
													if (viewport instanceof ViewportEvent.ComputeFov _computeFov)
														_computeFov.setFOV(fov - 20);
												} else {
													// "spiderman" zooms in only when skill3Timer leads
													// gametime by at least 22 and Skill5Timer is exactly
													// 0.
													if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")
															&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime >= 22
																	&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0)) {
														if (viewport instanceof ViewportEvent.ComputeFov _computeFov)
															_computeFov.setFOV(fov - 20);
													} else {
														// Last test in the chain; if no name or timer test
														// matched, the FOV stays unchanged.
														if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
																.equals("fern")
																&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 4) {
															if (viewport instanceof ViewportEvent.ComputeFov _computeFov)
																_computeFov.setFOV(fov - 20);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
