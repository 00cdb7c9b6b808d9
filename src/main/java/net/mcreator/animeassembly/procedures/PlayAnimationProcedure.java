/*
 * Client-side animation trigger: when a WayFlagEntity joins a level, it finds the nearest player
 * within a 10-block cube and chooses an action by which boots item that player's inventory holds,
 * checked in a fixed order where the first match wins. Actions start, replace, freeze or clear the
 * PlayerAnimator layer stored in the player's associated data under
 * animeassembly:player_animation. When the player has no such layer, the lookup returns null and
 * nothing happens.
 */
package net.mcreator.animeassembly.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.SpeedModifier;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.WayFlagEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handlers on the Forge event bus only on the physical client, so a dedicated
 * server never runs this class.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class PlayAnimationProcedure {
	/**
	 * Fires for every entity joining any level; the WayFlagEntity filter is applied inside
	 * execute, after the player search.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for other procedures to run the same logic without an event object; the event
	 * parameter is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Becomes the nearest player: the box is 10 wide and centred on the entity, so it reaches
		// 5 blocks along each axis. Players are sorted by squared distance so findFirst returns
		// the closest, or null when there are none.
		Entity is = null;
		// Nearest player within the 10x10x10 box around the spawned entity
		is = world.getEntitiesOfClass(Player.class, AABB.ofSize(new Vec3(entity.getX(), entity.getY(), entity.getZ()), 10, 10, 10), e -> true).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
					}
				}.compareDistOf(entity.getX(), entity.getY(), entity.getZ())).findFirst().orElse(null);
		// Only flags trigger anything. The branches below form an else-if chain, so a player
		// carrying both time-stop and time-move boots, for example, gets only the time-stop
		// branch.
		if (is != null && entity instanceof WayFlagEntity) {
			// Skill recognizer boots: plays the animation named by the "AnimationName" NBT string
			// of whatever sits in the feet slot, and only when the layer is idle, so a running
			// animation is not cut off. The contains check looks through the whole inventory, but
			// the name comes from the worn item.
			if (((is instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_BOOTS.get())) : false))) {
				if (world.isClientSide()) {
					// AbstractClientPlayer covers every player the client knows about, so the
					// chosen player need not be the one at this client.
					if (is instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("animeassembly", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("animeassembly",
										(is instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrCreateTag().getString("AnimationName")))));
							}
						}
					}
				}
			} else {
				// Second recognizer variant: uses the same name lookup but has no isActive check,
				// so it replaces any animation already playing.
				if (((is instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get())) : false))) {
					if (world.isClientSide()) {
						if (is instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("animeassembly", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("animeassembly",
										(is instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrCreateTag().getString("AnimationName")))));
							}
						}
					}
				} else {
					if (((is instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(AnimeassemblyModItems.BLANK_BOOTS.get())) : false))) {
						if (world.isClientSide()) {
							if (is instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("animeassembly", "player_animation"));
								if (animation != null) {
									{
										// Strips modifiers from index 0 until none remain, with
										// the 100-pass cap bounding the loop, so an earlier
										// zero-speed freeze does not carry over to the blank
										// animation.
										int LSL = 100;
										while (animation.size() > 0 && LSL > 0) {
											animation.removeModifier(0);
											LSL = LSL - 1;
										}
									}
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("animeassembly", "blank"))));
								}
							}
						}
					} else {
						// Rebirth boots: always plays the fixed animeassembly:rebirth animation
						// and leaves existing modifiers in place.
						if (((is instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(AnimeassemblyModItems.REBIRTH_BOOTS.get())) : false))) {
							if (world.isClientSide()) {
								if (is instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("animeassembly", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("animeassembly", "rebirth"))));
									}
								}
							}
						} else {
							if (((is instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(AnimeassemblyModItems.TIMESTOP_BOOTS.get())) : false))) {
								if (world.isClientSide()) {
									if (is instanceof AbstractClientPlayer player) {
										// Time-stop boots: a SpeedModifier of 0 inserted at index
										// 0 freezes the playing animation, and nothing happens
										// when the layer is idle. Each trigger adds another
										// modifier, which the clearing loops in the blank and
										// time-move branches remove.
										SpeedModifier spd = new SpeedModifier(0f);
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("animeassembly", "player_animation"));
										if (animation != null) {
											if (animation.isActive()) {
												spd.speed = 0f;
												animation.addModifier(spd, 0);
											}
										}
									}
								}
							} else {
								// Time-move boots: only strips modifiers, up to 100 of them, which
								// releases a time-stop freeze without starting a new animation.
								if (((is instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(AnimeassemblyModItems.TIMEMOVE_BOOTS.get())) : false))) {
									if (world.isClientSide()) {
										if (is instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
													.get(new ResourceLocation("animeassembly", "player_animation"));
											if (animation != null) {
												{
													int LSL = 100;
													while (animation.size() > 0 && LSL > 0) {
														animation.removeModifier(0);
														LSL = LSL - 1;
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
