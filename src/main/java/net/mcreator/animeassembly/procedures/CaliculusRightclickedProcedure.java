/*
 * Starts a one-on-one "revue" for a hikari caster. It scans nearby players and character entities
 * that are not already in a revue and picks one as the target. It stores the target in the
 * caster's uuident, plays a flap sound at both entities, shows each a start message and gives both
 * a mob effect. It then equips the cape through a command and sets the caster's revue timer, skill
 * 5 timer and cooldown from gametime. Each capability write is followed by syncPlayerVariables,
 * and when no candidate is found nothing after the scan runs, so all three timers keep their old
 * values.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CaliculusRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every accepted candidate both increments i and is appended to entList, so i always
		// equals entList.size(), which the index math below relies on.
		List<Object> entList = new ArrayList<>();
		Entity tempEnt = null;
		double gametime = 0;
		double damage = 0;
		double i = 0;
		double rand = 0;
		// gametime is read once and reused as the base for every end time below, so all three
		// values share the same start.
		gametime = world.m_6106_().m_6793_();
		// Only a caster whose capability name is "hikari" can act; a missing capability falls back
		// to a fresh PlayerVariables.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("hikari")) {
			// Spectators are refused: checkGamemode asks a ServerPlayer for its game mode,
			// otherwise looks up the player's info entry when m_5776_ is true, and returns false
			// for non-players. Both skill5CD and Skill5Timer must also be exactly 0.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
						 && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					}
					return false;
				}
			}.checkGamemode(entity)) && entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill5CD == 0
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).Skill5Timer == 0) {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Collects all entities in a box grown by 135 around the caster, sorted
					// nearest first; the predicate accepts everything and the checks below do the
					// filtering.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(135), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The empty branch is a skip list. An entity is skipped when it shares an
						// equal non-null m_5647_ value with a caster whose MindControlled is below
						// 1, or when it is tagged forge:skill_entity, is a spectator, is not a
						// LivingEntity, is the caster itself, is tamed with the caster as
						// m_21826_, or is rejected by AdditionAttackCondProcedure.
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& entity.m_5647_().equals(entityiterator.m_5647_())
								&& !(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).MindControlled >= 1))
								|| entityiterator.m_6095_()
										.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											 && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)
								|| !(entityiterator instanceof LivingEntity) || entity == entityiterator
								|| (((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entity)
										|| !(AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
							{
							}
						} else if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)
								&& entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).revueTimer == 0
								|| entityiterator.m_6095_()
										.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))) && (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("revueTimer") == 0) {
							// only players and character entities that are not already in a revue are candidates
							i = i + 1;
							entList.add(entityiterator);
						}
					}
				}
				// With two or more candidates the index is drawn by Mth.m_216271_ with bounds 0
				// and i - 1, for example 0 and 2 when i is 3, matching the valid indices of
				// entList.
				if (i >= 2) {
					rand = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) (i - 1));
					tempEnt = (entList.get((int) (rand)) instanceof Entity _e ? _e : null);
					if (tempEnt != null) {
						// The chosen target's m_20149_ string is saved as the caster's uuident and
						// synced.
						String _setval = tempEnt.m_20149_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
							cap.uuident = _setval;
							cap.syncPlayerVariables(entity);
						});
					}
				} else if (i == 1) {
					tempEnt = (entList.get(0) instanceof Entity _e ? _e : null);
					if (tempEnt != null) {
						String _setval = tempEnt.m_20149_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
							cap.uuident = _setval;
							cap.syncPlayerVariables(entity);
						});
					}
				}
				// Everything below needs a stored target; with i at 0 the method ends and skill5CD
				// and Skill5Timer stay at 0, so the skill can be tried again.
				if (i >= 1 && tempEnt != null) {
					// The same flap sound, volume 1 and pitch 1.1, is played first at the caster's
					// position and then at the target's.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")), SoundSource.PLAYERS, 1, 1.1f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")), SoundSource.PLAYERS, 1, 1.1f,
									false);
						}
					}
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(tempEnt.m_20185_(), tempEnt.m_20186_(), tempEnt.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")), SoundSource.PLAYERS, 1, 1.1f);
						} else {
							_level.m_7785_(tempEnt.m_20185_(), tempEnt.m_20186_(), tempEnt.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")), SoundSource.PLAYERS, 1, 1.1f, false);
						}
					}
					// Each side sees the message with its own name first, as built by
					// CharacterToStringProcedure.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Revue Start: " + CharacterToStringProcedure.execute(entity) + " vs. " + CharacterToStringProcedure.execute(tempEnt)), true);
					if (tempEnt instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Revue Start: " + CharacterToStringProcedure.execute(tempEnt) + " vs. " + CharacterToStringProcedure.execute(entity)), true);
					// Both fighters get MobEffects.f_19619_ for 60 ticks at amplifier 1.
					if (tempEnt instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1));
					{
						// Runs the item replace command as the caster with permission level 4,
						// putting hikari_cape_chestplate in its chest slot; this is skipped when
						// m_20194_ is null.
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("item replace entity @s armor.chest with animeassembly:hikari_cape_chestplate"));
					}
					{
						// End times are absolute: with gametime 10000, revueTimer and Skill5Timer
						// become 11800 and skill5CD becomes 12400, so the cooldown ends 600 after
						// the revue.
						double _setval = 1800 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
							cap.revueTimer = _setval;
							cap.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 1800 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
							cap.Skill5Timer = _setval;
							cap.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 2400 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
							cap.skill5CD = _setval;
							cap.syncPlayerVariables(entity);
						});
					}
					// Every candidate passed the player or character_entity test, so every chosen
					// target reaches CaliculusRightClickBugProcedure with the same gametime.
					if (tempEnt instanceof Player || tempEnt instanceof ServerPlayer || tempEnt.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
						CaliculusRightClickBugProcedure.execute(tempEnt, gametime);
					}
				}
			}
		}
	}
}
