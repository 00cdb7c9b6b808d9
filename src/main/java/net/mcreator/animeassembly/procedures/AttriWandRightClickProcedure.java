/*
 * Reacts to a player interacting with an entity, changing that entity according to the item
 * returned by the player's m_21205_. The Forge handler filters by hand and passes the event's
 * level, target and player to the private execute; the public overload reaches the same method
 * with a null event. With ATTRIBUTE_WAND, the wand's "AttriType" number picks one attribute, or
 * the "CoolDown" value, to step up or down. With FL_WAND, "FLType" picks one of seven attribute
 * procedures to apply. A separate WAR_BAR check records the target on the held item and passes it
 * to m_6710_ on nearby Mobs.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttriWandRightClickProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event can be posted for each hand, so only the event whose hand equals the
		// player's m_7655_ goes on, and one click is not handled twice.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The event's target is the entity being changed and the event's player is the source
		// whose held item decides what happens.
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards null as the event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities are read below without further null checks, so a missing one ends the call
		// with no effect.
		if (entity == null || sourceentity == null)
			return;
		// Starts as the empty-stack constant and is reassigned inside whichever wand branch
		// matches, so later reads of the wand's tag come from the held stack.
		ItemStack rhitem = ItemStack.f_41583_;
		// A non-living source yields the empty-stack constant, whose item never matches a wand, so
		// such sources fall through every branch.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.ATTRIBUTE_WAND.get()) {
			rhitem = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			// Each AttriType value from 0 to 9 selects one target value; any other number matches
			// no branch and changes nothing. The tag is re-read for every comparison and again for
			// the chat message.
			if (rhitem.m_41784_().m_128459_("AttriType") == 0) {
				// The target must be living and actually have this attribute instance, otherwise
				// m_21051_ could return null and the chained calls would fail. A target without
				// the attribute is left untouched and no message is sent.
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.BLOODDRAIN.get()) != null) {
					// When m_6144_ on the source is false the base value rises by one, otherwise
					// it falls by one. For example, a base of 3 becomes 4, or 2 on the other path.
					// No upper or lower bound is applied here.
					if (!sourceentity.m_6144_()) {
						((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.BLOODDRAIN.get())
								.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_() + 1);
					} else {
						((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.BLOODDRAIN.get())
								.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_() - 1);
					}
					// The message is sent only when m_5661_'s level check m_5776_ is false, and
					// shows the AttriType number, a slash, then the new base value read back after
					// the change.
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(rhitem.m_41784_().m_128459_("AttriType") + "/"
								+ ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_()), true);
				}
			} else if (rhitem.m_41784_().m_128459_("AttriType") == 1) {
				// Same step-by-one pattern as type 0, applied to the PENETRATE mod attribute.
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()) != null) {
					if (!sourceentity.m_6144_()) {
						((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get())
								.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()).m_22115_() + 1);
					} else {
						((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get())
								.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()).m_22115_() - 1);
					}
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(rhitem.m_41784_().m_128459_("AttriType") + "/"
								+ ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()).m_22115_()), true);
				}
			} else if (rhitem.m_41784_().m_128459_("AttriType") == 2) {
				// Same pattern for the SKILLDAMAGE mod attribute.
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null) {
					if (!sourceentity.m_6144_()) {
						((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get())
								.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() + 1);
					} else {
						((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get())
								.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() - 1);
					}
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(rhitem.m_41784_().m_128459_("AttriType") + "/"
								+ ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_()), true);
				}
			} else if (rhitem.m_41784_().m_128459_("AttriType") == 3) {
				// Types 3 to 7 repeat the pattern on vanilla Attributes constants instead of mod
				// attributes.
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22284_) != null) {
					if (!sourceentity.m_6144_()) {
						((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 1);
					} else {
						((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() - 1);
					}
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(rhitem.m_41784_().m_128459_("AttriType") + "/" + ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()),
								true);
				}
			} else if (rhitem.m_41784_().m_128459_("AttriType") == 4) {
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22285_) != null) {
					if (!sourceentity.m_6144_()) {
						((LivingEntity) entity).m_21051_(Attributes.f_22285_)
								.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_() + 1);
					} else {
						((LivingEntity) entity).m_21051_(Attributes.f_22285_)
								.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_() - 1);
					}
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(rhitem.m_41784_().m_128459_("AttriType") + "/" + ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()),
								true);
				}
			} else if (rhitem.m_41784_().m_128459_("AttriType") == 5) {
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22281_) != null) {
					if (!sourceentity.m_6144_()) {
						((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() + 1);
					} else {
						((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1);
					}
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(rhitem.m_41784_().m_128459_("AttriType") + "/" + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()),
								true);
				}
			} else if (rhitem.m_41784_().m_128459_("AttriType") == 6) {
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22283_) != null) {
					if (!sourceentity.m_6144_()) {
						((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_() + 1);
					} else {
						((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_() - 1);
					}
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(rhitem.m_41784_().m_128459_("AttriType") + "/" + ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_()),
								true);
				}
			} else if (rhitem.m_41784_().m_128459_("AttriType") == 7) {
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22286_) != null) {
					if (!sourceentity.m_6144_()) {
						((LivingEntity) entity).m_21051_(Attributes.f_22286_)
								.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22115_() + 1);
					} else {
						((LivingEntity) entity).m_21051_(Attributes.f_22286_)
								.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22115_() - 1);
					}
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(rhitem.m_41784_().m_128459_("AttriType") + "/" + ((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22115_()),
								true);
				}
			} else if (rhitem.m_41784_().m_128459_("AttriType") == 8) {
				// Type 8 steps by 10 instead of 1, so a base of 20 becomes 30, or 10 on the other
				// path.
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22276_) != null) {
					if (!sourceentity.m_6144_()) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 10);
					} else {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() - 10);
					}
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(rhitem.m_41784_().m_128459_("AttriType") + "/" + ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()),
								true);
				}
			} else if (rhitem.m_41784_().m_128459_("AttriType") == 9) {
				// Type 9 does not touch an attribute; it applies only to entities whose type
				// carries the "forge:character_entity" tag and edits their persistent "CoolDown"
				// number instead.
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
					if (!sourceentity.m_6144_()) {
						// Clamped to at most 5: a stored 5 stays 5 and a stored 4 becomes 5.
						entity.getPersistentData().m_128347_("CoolDown", Math.min(5, entity.getPersistentData().m_128459_("CoolDown") + 1));
					} else {
						// Clamped to at least 0, so a stored 0 stays 0 rather than going negative.
						entity.getPersistentData().m_128347_("CoolDown", Math.max(0, entity.getPersistentData().m_128459_("CoolDown") - 1));
					}
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(rhitem.m_41784_().m_128459_("AttriType") + "/" + entity.getPersistentData().m_128459_("CoolDown")), true);
				}
			}
		} else if ((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.FL_WAND.get()) {
			rhitem = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			// FLType values 0 to 6 each hand the target to one attribute procedure; other values
			// run none of them.
			if (rhitem.m_41784_().m_128459_("FLType") == 0) {
				ArcherAttributeProcedure.execute(entity);
			} else if (rhitem.m_41784_().m_128459_("FLType") == 1) {
				MageAttributeProcedure.execute(entity);
			} else if (rhitem.m_41784_().m_128459_("FLType") == 2) {
				TankAttributeProcedure.execute(entity);
			} else if (rhitem.m_41784_().m_128459_("FLType") == 3) {
				WarriorAAttributeProcedure.execute(entity);
			} else if (rhitem.m_41784_().m_128459_("FLType") == 4) {
				WarriorCAttributeProcedure.execute(entity);
			} else if (rhitem.m_41784_().m_128459_("FLType") == 5) {
				WarriorMAttributeProcedure.execute(entity);
			} else if (rhitem.m_41784_().m_128459_("FLType") == 6) {
				AssassinAttributeProcedure.execute(entity);
			}
			// This message is sent whatever FLType was, including values that matched no
			// procedure, so it can report "Complete!" when nothing was applied.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Complete! " + rhitem.m_41784_().m_128459_("FLType")), false);
		}
		// An independent check run after the wand branches; it needs the main-hand item to be
		// WAR_BAR and m_6084_ to be true on the target.
		if ((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.WAR_BAR.get() && entity.m_6084_()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("AttackedEntity", entity.m_20149_());
			{
				// The search is centred on the target, not on the player.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Collects every entity within a zero-size box at the centre widened by
				// m_82400_(75), ordered by m_20238_ to the centre. The order only decides which
				// mobs are handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skipped: entities on the same non-null team as the target, entities tagged
					// "forge:skill_entity", non-living entities and the target itself.
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| !(entityiterator instanceof LivingEntity) || entity == entityiterator)
						continue;
					// Only Mob instances take a target here; other living entities that pass the
					// filter, such as players, are left as they are.
					if (entityiterator instanceof Mob _entity) {
						if (entity instanceof LivingEntity _ent)
							_entity.m_6710_(_ent);
					}
				}
			}
		}
	}
}
