/*
 * Holds the mod's shared state and keeps client copies in step with the server. Callers change a
 * PlayerVariables instance reached through the capability, or a WorldVariables or MapVariables
 * reached with get(), and then call syncPlayerVariables or syncData. That serialises the whole
 * object to NBT and sends it in one of the two message types registered at common setup. The
 * client handlers either swap in the new saved-data object or copy every player field into the
 * local player's capability. Login, respawn and dimension changes push fresh copies, and the clone
 * event carries player fields over to the new player entity.
 */
package net.mcreator.animeassembly.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's variables: per player (PLAYER_VARIABLES_CAPABILITY, synced to that player's own
 * client), per level (WorldVariables) and per map (MapVariables, kept with the overworld), plus a
 * few plain static fields that live in this JVM only and are never saved or synced.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnimeassemblyModVariables {
	/**
	 * Global time-stop flag read by the entity ticks; nothing in the mod sets it, so it stays false.
	 */
	public static boolean timeStop = false;
	/**
	 * Reset to 0 by the reset and character-change procedures.
	 */
	public static double timestop = 0;
	/**
	 * Shows the HUD overlays and lets the shop and info screens stay open. On by default; toggled
	 * by the screen item and set again by the S key.
	 */
	public static boolean ShowOverlay = true;
	/**
	 * Lifetime in frames of the trail points drawn by TestRendProcedure (read as an int). The
	 * YakaLight item raises it by 5, or lowers it by 5 down to 5 when crouching.
	 */
	public static double YakaLight = 20;
	/**
	 * Static and never saved or sent, like the fields above it, so the server and each client hold
	 * their own value, which is true again after every restart.
	 */
	public static boolean showGecko = true;
	/**
	 * Draws the health bars (HealthRendererProcedure returns at once when false).
	 */
	public static boolean HealthBar = true;
	/**
	 * When true the health bars are drawn for every entity type, not only players and characters.
	 */
	public static boolean HBarDisplayMob = false;

	/**
	 * Common setup runs on both physical sides, so both message types are known to client and
	 * server before the first sync at login. Each registration passes its class's static buffer
	 * method as encoder, its buffer-reading constructor as decoder, and its static handler.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		AnimeassemblyMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		AnimeassemblyMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers the PlayerVariables type with Forge's capability system, which
	 * PLAYER_VARIABLES_CAPABILITY refers to. Like the setup above, it runs on the mod bus.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * The outer class listens on the mod bus, but this nested subscriber names no bus, so it
	 * receives game events: login, respawn, dimension change and clone.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the logical server sends. orElse hands back a fresh default instance when the
			// player carries no capability, so a missing capability does not stop the call, and
			// what is then sent is that default set.
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// The clone handler has already copied the values onto the new player entity, but the
			// client also builds a new player object after a respawn, whose capability starts at
			// defaults, so the whole set is pushed again.
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// A dimension change also gives the client a new player object, so the variables are
			// resent here. The world variables of the new level follow in onPlayerChangedDimension
			// below.
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Every player variable is carried over to the new player, after death as well as after a
		 * return from the End: the character, its levels, coins and equipment survive a respawn.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original player's capabilities are invalidated before this event fires. Reviving
			// them first is what lets the lookup below reach the real data; otherwise it would
			// fall through to an empty default and copy defaults onto the new player.
			event.getOriginal().reviveCaps();
			// Both lookups use orElse, so if either side lacks the capability the copy runs
			// against a throwaway instance. A missing original gives the new player all defaults;
			// a missing clone loses the copied values.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Nothing is sent to the client here; onPlayerRespawnedSyncPlayerVariables sends the
			// copied set once the new player is in place.
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Plain field assignment: numbers, booleans and strings are copied, while the Vec3,
			// ItemStack and List fields end up as the same objects on both players. For example,
			// the list held in animevectorlist is the very list the old player had, not a
			// duplicate.
			clone.AbsorbPotion = original.AbsorbPotion;
			clone.ad = original.ad;
			clone.addiTimer1 = original.addiTimer1;
			clone.addiTimer2 = original.addiTimer2;
			clone.AdditionAS = original.AdditionAS;
			clone.additionflying = original.additionflying;
			clone.aispassive = original.aispassive;
			clone.Aisvector = original.Aisvector;
			clone.animateCover = original.animateCover;
			clone.animated = original.animated;
			clone.animevectorlist = original.animevectorlist;
			clone.armor = original.armor;
			clone.armortough = original.armortough;
			clone.assistant1 = original.assistant1;
			clone.assistant2 = original.assistant2;
			clone.assistant3 = original.assistant3;
			clone.assistant4 = original.assistant4;
			clone.assistant5 = original.assistant5;
			clone.assistTimer = original.assistTimer;
			clone.assistTimer2 = original.assistTimer2;
			clone.assistTimer3 = original.assistTimer3;
			clone.assistTimer4 = original.assistTimer4;
			clone.assistTimer5 = original.assistTimer5;
			clone.AttackCD = original.AttackCD;
			clone.attackdamage = original.attackdamage;
			clone.attackspeed = original.attackspeed;
			clone.AttackYou = original.AttackYou;
			clone.bestoped = original.bestoped;
			clone.blackflash = original.blackflash;
			clone.chestitemwheninv = original.chestitemwheninv;
			clone.classes = original.classes;
			clone.coin = original.coin;
			clone.CooldownCD = original.CooldownCD;
			clone.CriiticalDamage = original.CriiticalDamage;
			clone.damage = original.damage;
			clone.deadTimer = original.deadTimer;
			clone.defence = original.defence;
			clone.defencetough = original.defencetough;
			clone.donsan = original.donsan;
			clone.EnableOverlay = original.EnableOverlay;
			clone.Equipment1 = original.Equipment1;
			clone.Equipment2 = original.Equipment2;
			clone.Equipment3 = original.Equipment3;
			clone.Equipment4 = original.Equipment4;
			clone.Equipment5 = original.Equipment5;
			clone.Equipment6 = original.Equipment6;
			clone.equipmentGUIslot = original.equipmentGUIslot;
			clone.externalDamage = original.externalDamage;
			clone.gohometimer = original.gohometimer;
			clone.GrowingAD = original.GrowingAD;
			clone.GrowingARM = original.GrowingARM;
			clone.GrowingAS = original.GrowingAS;
			clone.GrowingAT = original.GrowingAT;
			clone.GrowingMANA = original.GrowingMANA;
			clone.GrowingMH = original.GrowingMH;
			clone.headitemwheninv = original.headitemwheninv;
			clone.healingcd = original.healingcd;
			clone.hitcd = original.hitcd;
			clone.hitcdL = original.hitcdL;
			clone.isinv = original.isinv;
			clone.KDA = original.KDA;
			clone.knockbackX = original.knockbackX;
			clone.knockbackY = original.knockbackY;
			clone.knockbackZ = original.knockbackZ;
			clone.kotoriVector = original.kotoriVector;
			clone.lefthand = original.lefthand;
			clone.legitemwheninv = original.legitemwheninv;
			clone.lockview = original.lockview;
			clone.luck = original.luck;
			clone.Mana = original.Mana;
			clone.ManaRecover = original.ManaRecover;
			clone.maxhealth = original.maxhealth;
			clone.MindControlled = original.MindControlled;
			clone.movementspeed = original.movementspeed;
			clone.movX = original.movX;
			clone.movY = original.movY;
			clone.movZ = original.movZ;
			clone.name = original.name;
			clone.openOverlay = original.openOverlay;
			clone.overarmor = original.overarmor;
			clone.overtoughness = original.overtoughness;
			clone.particlepitch2 = original.particlepitch2;
			clone.pitch = original.pitch;
			clone.reach = original.reach;
			clone.ressistancePotion = original.ressistancePotion;
			clone.revueTimer = original.revueTimer;
			clone.Seeinvisible = original.Seeinvisible;
			clone.series = original.series;
			clone.skill1CD = original.skill1CD;
			clone.skill1Level = original.skill1Level;
			clone.skill1Timer = original.skill1Timer;
			clone.skill1X = original.skill1X;
			clone.skill1Y = original.skill1Y;
			clone.skill1Z = original.skill1Z;
			clone.skill2CD = original.skill2CD;
			clone.skill2Level = original.skill2Level;
			clone.skill2Timer = original.skill2Timer;
			clone.skill2X = original.skill2X;
			clone.skill2Y = original.skill2Y;
			clone.skill2Z = original.skill2Z;
			clone.skill3CD = original.skill3CD;
			clone.skill3Level = original.skill3Level;
			clone.skill3Timer = original.skill3Timer;
			clone.skill3X = original.skill3X;
			clone.skill3Y = original.skill3Y;
			clone.skill3Z = original.skill3Z;
			clone.skill4CD = original.skill4CD;
			clone.skill4Level = original.skill4Level;
			clone.skill4Timer = original.skill4Timer;
			clone.skill5CD = original.skill5CD;
			clone.Skill5Timer = original.Skill5Timer;
			clone.skilldamage = original.skilldamage;
			clone.skillDisplay = original.skillDisplay;
			clone.skilldistance = original.skilldistance;
			clone.skillLevel = original.skillLevel;
			clone.skillnumber = original.skillnumber;
			clone.skillrendervec1 = original.skillrendervec1;
			clone.SkillUUID = original.SkillUUID;
			clone.skillVar1 = original.skillVar1;
			clone.skillVec1 = original.skillVec1;
			clone.skillVec2 = original.skillVec2;
			clone.skillveclist2 = original.skillveclist2;
			clone.skillvectorlist1 = original.skillvectorlist1;
			clone.smallskill = original.smallskill;
			clone.speedPotion = original.speedPotion;
			clone.SpiderSenceCD = original.SpiderSenceCD;
			clone.sSkillCD = original.sSkillCD;
			clone.sSkillType = original.sSkillType;
			clone.start = original.start;
			clone.strengthPotion = original.strengthPotion;
			clone.subskillnumber = original.subskillnumber;
			clone.teleuuid = original.teleuuid;
			clone.texture = original.texture;
			clone.tp = original.tp;
			clone.tpcd = original.tpcd;
			clone.triggerRenderobj = original.triggerRenderobj;
			clone.uuident = original.uuident;
			clone.UuidSee = original.UuidSee;
			clone.varDistance = original.varDistance;
			clone.velocityX = original.velocityX;
			clone.velocityY = original.velocityY;
			clone.velocityZ = original.velocityZ;
			clone.watchC = original.watchC;
			clone.watchG = original.watchG;
			clone.watchR = original.watchR;
			clone.watchV = original.watchV;
			clone.weakPotion = original.weakPotion;
			clone.weapon = original.weapon;
			clone.XPosYoDeg = original.XPosYoDeg;
			clone.yaw = original.yaw;
			clone.ZLookDirection = original.ZLookDirection;
			clone.ZPosToDeg = original.ZPosToDeg;
			// Puts the original player's capabilities back into the invalidated state that
			// reviveCaps lifted, now that the copy no longer needs them.
			event.getOriginal().invalidateCaps();
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs on the server once per login and sends both saved-data sets only to the joining
			// player, so its client replaces the default copies it started with. Type 0 carries
			// the map data, and type 1 carries the data of the level the player logs into.
			if (!event.getEntity().f_19853_.m_5776_() && event.getEntity() instanceof ServerPlayer player) {
				MapVariables mapdata = MapVariables.get(player.f_19853_);
				WorldVariables worlddata = WorldVariables.get(player.f_19853_);
				if (mapdata != null)
					AnimeassemblyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(0, mapdata));
				if (worlddata != null)
					AnimeassemblyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(1, worlddata));
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Only WorldVariables is resent on a dimension change, because each level keeps its
			// own copy, whereas MapVariables comes from the overworld and stays the same wherever
			// the player goes.
			if (!event.getEntity().f_19853_.m_5776_() && event.getEntity() instanceof ServerPlayer player) {
				WorldVariables worlddata = WorldVariables.get(player.f_19853_);
				if (worlddata != null)
					AnimeassemblyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(1, worlddata));
			}
		}
	}

	/**
	 * Kept per level and saved with it. On the client, get() answers the copy last received.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Name of the entry in each level's data storage, and so of the file these values are
		 * saved in. Under another name, values saved before would go unread and load as defaults.
		 */
		public static final String DATA_NAME = "animeassembly_worldvars";
		public boolean entitystop = false;
		public boolean Gamestart = false;
		/**
		 * Saved as an x, y, z compound through writeVec3, so a save without this key reads back as
		 * the zero vector.
		 */
		public Vec3 gotohere = Vec3.f_82478_;
		public boolean here = false;
		public boolean tested = false;
		public String testuuid = "";
		public double Time = 0;
		public boolean UpdateHB = false;

		/**
		 * Factory used both by the data storage when a saved entry exists and by the sync
		 * message's decoder, so loads from disk and copies from the network go through the same
		 * read.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Each missing key reads as its tag type's default: false, 0 or an empty string. For
		 * gotohere it reads as an empty compound, which readVec3 turns into (0, 0, 0). Keys must
		 * match those written by the save method below.
		 */
		public void read(CompoundTag nbt) {
			entitystop = nbt.m_128471_("entitystop");
			Gamestart = nbt.m_128471_("Gamestart");
			gotohere = readVec3(nbt.m_128469_("gotohere"));
			here = nbt.m_128471_("here");
			tested = nbt.m_128471_("tested");
			testuuid = nbt.m_128461_("testuuid");
			Time = nbt.m_128459_("Time");
			UpdateHB = nbt.m_128471_("UpdateHB");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("entitystop", entitystop);
			nbt.m_128379_("Gamestart", Gamestart);
			nbt.m_128365_("gotohere", writeVec3(gotohere));
			nbt.m_128379_("here", here);
			nbt.m_128379_("tested", tested);
			nbt.m_128359_("testuuid", testuuid);
			nbt.m_128347_("Time", Time);
			nbt.m_128379_("UpdateHB", UpdateHB);
			return nbt;
		}

		/**
		 * Marks the data for saving and sends it to every player in this level.
		 */
		public void syncData(LevelAccessor world) {
			// Marks the data dirty on either side. Without this, a change would be sent to players
			// but not written with the level.
			this.m_77762_();
			// Only a server Level sends; on the client the call just marks the local copy dirty.
			// The DIMENSION target reaches only the players in this level, matching the per-level
			// storage.
			if (world instanceof Level level && !level.m_5776_())
				AnimeassemblyMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, this));
		}

		/**
		 * The client's copy. It starts with defaults and is swapped for a whole new object by
		 * SavedDataSyncMessage.handler, so a reference kept from an earlier get() goes stale after
		 * the next sync.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			// Only a ServerLevel reaches stored data. Any other accessor, the client level
			// included, gets the clientSide copy.
			if (world instanceof ServerLevel level) {
				// The lambda loads an existing entry, and WorldVariables::new makes a default one
				// the first time a level asks. Either way the storage caches the result, so later
				// calls for that level return the same object.
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * One copy for the whole map, stored with the overworld whatever level asks for it. On the
	 * client, get() answers the copy last received.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Entry name in the overworld's data storage; as with WorldVariables, values under another
		 * name are not read.
		 */
		public static final String DATA_NAME = "animeassembly_mapvars";
		public boolean Cancelskill = false;
		public boolean WorldHBar = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Missing keys read as false, so a map without saved data starts with both flags off.
		 */
		public void read(CompoundTag nbt) {
			Cancelskill = nbt.m_128471_("Cancelskill");
			WorldHBar = nbt.m_128471_("WorldHBar");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("Cancelskill", Cancelskill);
			nbt.m_128379_("WorldHBar", WorldHBar);
			return nbt;
		}

		/**
		 * Marks the data for saving and sends it to every player.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// The target is every connected player, since there is one copy of this data for all
			// levels. A client Level only marks its local copy dirty.
			if (world instanceof Level level && !level.m_5776_())
				AnimeassemblyMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * The client's copy, replaced whole by the type 0 branch of SavedDataSyncMessage.handler.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Any server-side accessor qualifies. It is followed to its level, then the server,
			// then the overworld's data storage, so a call from the Nether or the End reads and
			// writes the same cached instance.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a whole MapVariables (type 0) or WorldVariables (type 1) as NBT to a client, which
	 * replaces its copy with it.
	 */
	public static class SavedDataSyncMessage {
		/**
		 * 0 selects MapVariables. Every other value, not only 1, is treated as WorldVariables by
		 * both the decoder and the handler.
		 */
		public int type;
		/**
		 * Holds whichever of the two saved-data types the type field names. On the receiving side
		 * it is a freshly loaded object, not the sender's.
		 */
		public SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Reads the type before the compound, the same order buffer() writes them; changing
			// the order on one side only would misread every message.
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			// For example, a message of type 0 decodes into MapVariables, while one of type 1, or
			// 7, decodes into WorldVariables.
			if (this.type == 0)
				this.data = MapVariables.load(nbt);
			else
				this.data = WorldVariables.load(nbt);
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			// The data is serialised through its save method into a new compound, so the message
			// carries a snapshot taken at encoding time.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the swap to the main game thread, away from the network thread
			// the handler is called on.
			context.enqueueWork(() -> {
				// A message arriving on the server is ignored. On the client the cast follows the
				// type, so a type 0 message must hold MapVariables and any other type a
				// WorldVariables, or the cast throws.
				if (!context.getDirection().getReceptionSide().isServer()) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			// Marked handled at once, before the queued swap has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Forge resolves this from the token's type once PlayerVariables is registered in
	 * init(RegisterCapabilitiesEvent). Every lookup in this file passes it with a null side.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Gives every real player (not fake players) its own PlayerVariables, saved with the player.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no provider, so lookups on them fall back to the orElse defaults.
			// The key below also names the entry the provider's NBT is saved under with the
			// player, so variables saved under another key would not be read.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("animeassembly", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One instance per attached player entity. The field is final, so the client sync handler
		 * copies fields into it instead of replacing it.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Built once and handed out on every request, so all callers reach the same
		 * PlayerVariables.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument is not looked at.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		/**
		 * Forge calls serializeNBT when the player is saved and deserializeNBT when it is loaded.
		 * Both use the same key list as the network sync.
		 */
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Defaults: 0, "", false (animated: true), an empty stack, the zero vector, empty lists.
	 */
	public static class PlayerVariables {
		public double AbsorbPotion = 0;
		public double ad = 0;
		public double addiTimer1 = 0;
		public double addiTimer2 = 0;
		public double AdditionAS = 0;
		public double additionflying = 0;
		/**
		 * Vec3 values cannot be changed in place, so updating one means assigning a new vector.
		 * They are saved as x, y, z compounds, and a missing key reads as (0, 0, 0).
		 */
		public Vec3 aispassive = Vec3.f_82478_;
		public Vec3 Aisvector = Vec3.f_82478_;
		public boolean animateCover = false;
		// true between casts: the key-release handlers play a skill only while it is set, and a
		// Cover procedure clears it for a cast it handles whole (the handler then sets it again).
		public boolean animated = true;
		/**
		 * The Vec3 lists can be changed in place and are shared, not copied, by clonePlayer and by
		 * the client sync handler. writeNBT stores them in list order.
		 */
		public List<Vec3> animevectorlist = new ArrayList<>();
		public double armor = 0;
		public double armortough = 0;
		public String assistant1 = "";
		public String assistant2 = "";
		public String assistant3 = "";
		public String assistant4 = "";
		public String assistant5 = "";
		public double assistTimer = 0;
		public double assistTimer2 = 0;
		public double assistTimer3 = 0;
		public double assistTimer4 = 0;
		public double assistTimer5 = 0;
		public double AttackCD = 0;
		public double attackdamage = 0;
		public double attackspeed = 0;
		public boolean AttackYou = false;
		public boolean bestoped = false;
		public double blackflash = 0;
		/**
		 * The ItemStack fields default to the empty stack and are saved as item compounds, so an
		 * item, its count and its tag come back on load.
		 */
		public ItemStack chestitemwheninv = ItemStack.f_41583_;
		public String classes = "";
		public double coin = 0;
		public double CooldownCD = 0;
		public double CriiticalDamage = 0;
		public double damage = 0;
		public double deadTimer = 0;
		public double defence = 0;
		public double defencetough = 0;
		public double donsan = 0;
		public boolean EnableOverlay = false;
		/**
		 * Six independent slots, each saved and synced under its own key; nothing in this class
		 * limits which item a slot may hold.
		 */
		public ItemStack Equipment1 = ItemStack.f_41583_;
		public ItemStack Equipment2 = ItemStack.f_41583_;
		public ItemStack Equipment3 = ItemStack.f_41583_;
		public ItemStack Equipment4 = ItemStack.f_41583_;
		public ItemStack Equipment5 = ItemStack.f_41583_;
		public ItemStack Equipment6 = ItemStack.f_41583_;
		public double equipmentGUIslot = 0;
		public double externalDamage = 0;
		public double gohometimer = 0;
		public double GrowingAD = 0;
		public double GrowingARM = 0;
		public double GrowingAS = 0;
		public double GrowingAT = 0;
		public double GrowingMANA = 0;
		public double GrowingMH = 0;
		public ItemStack headitemwheninv = ItemStack.f_41583_;
		public double healingcd = 0;
		public double hitcd = 0;
		public double hitcdL = 0;
		public boolean isinv = false;
		public Vec3 KDA = Vec3.f_82478_;
		public double knockbackX = 0;
		public double knockbackY = 0;
		public double knockbackZ = 0;
		public Vec3 kotoriVector = Vec3.f_82478_;
		public boolean lefthand = false;
		public ItemStack legitemwheninv = ItemStack.f_41583_;
		public double lockview = 0;
		public double luck = 0;
		public double Mana = 0;
		public double ManaRecover = 0;
		public double maxhealth = 0;
		public double MindControlled = 0;
		public double movementspeed = 0;
		public double movX = 0;
		public double movY = 0;
		public double movZ = 0;
		public String name = "";
		public boolean openOverlay = false;
		public double overarmor = 0;
		public double overtoughness = 0;
		public double particlepitch2 = 0;
		public double pitch = 0;
		public double reach = 0;
		public double ressistancePotion = 0;
		public double revueTimer = 0;
		public double Seeinvisible = 0;
		public String series = "";
		public double skill1CD = 0;
		public double skill1Level = 0;
		public double skill1Timer = 0;
		public double skill1X = 0;
		public double skill1Y = 0;
		public double skill1Z = 0;
		public double skill2CD = 0;
		public double skill2Level = 0;
		public double skill2Timer = 0;
		public double skill2X = 0;
		public double skill2Y = 0;
		public double skill2Z = 0;
		public double skill3CD = 0;
		public double skill3Level = 0;
		public double skill3Timer = 0;
		public double skill3X = 0;
		public double skill3Y = 0;
		public double skill3Z = 0;
		public double skill4CD = 0;
		public double skill4Level = 0;
		public double skill4Timer = 0;
		public double skill5CD = 0;
		public double Skill5Timer = 0;
		public double skilldamage = 0;
		public boolean skillDisplay = false;
		public double skilldistance = 0;
		public double skillLevel = 0;
		public double skillnumber = 0;
		public Vec3 skillrendervec1 = Vec3.f_82478_;
		public String SkillUUID = "";
		public double skillVar1 = 0;
		public Vec3 skillVec1 = Vec3.f_82478_;
		public Vec3 skillVec2 = Vec3.f_82478_;
		public List<Vec3> skillveclist2 = new ArrayList<>();
		public List<Vec3> skillvectorlist1 = new ArrayList<>();
		public boolean smallskill = false;
		public double speedPotion = 0;
		public double SpiderSenceCD = 0;
		public double sSkillCD = 0;
		public double sSkillType = 0;
		public boolean start = false;
		public double strengthPotion = 0;
		public double subskillnumber = 0;
		public String teleuuid = "";
		public double texture = 0;
		public Vec3 tp = Vec3.f_82478_;
		public double tpcd = 0;
		public String triggerRenderobj = "";
		public String uuident = "";
		public String UuidSee = "";
		public double varDistance = 0;
		public double velocityX = 0;
		public double velocityY = 0;
		public double velocityZ = 0;
		public double watchC = 0;
		public double watchG = 0;
		public double watchR = 0;
		public double watchV = 0;
		public double weakPotion = 0;
		public String weapon = "";
		public double XPosYoDeg = 0;
		public double yaw = 0;
		public double ZLookDirection = 0;
		public double ZPosToDeg = 0;

		/**
		 * Sends every variable to this player's own client. Does nothing for other entities or on
		 * the client.
		 */
		public void syncPlayerVariables(Entity entity) {
			// Callers must invoke this after changing fields on the server. Apart from the login,
			// respawn and dimension-change handlers above, nothing sends changes on its own, and
			// the whole set is sent each time, whatever changed.
			if (entity instanceof ServerPlayer serverPlayer)
				AnimeassemblyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Each key equals its field name. readNBT must use the same key for each field, or
			// that value reads back as its type's default.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("AbsorbPotion", AbsorbPotion);
			nbt.m_128347_("ad", ad);
			nbt.m_128347_("addiTimer1", addiTimer1);
			nbt.m_128347_("addiTimer2", addiTimer2);
			nbt.m_128347_("AdditionAS", AdditionAS);
			nbt.m_128347_("additionflying", additionflying);
			nbt.m_128365_("aispassive", writeVec3(aispassive));
			nbt.m_128365_("Aisvector", writeVec3(Aisvector));
			nbt.m_128379_("animateCover", animateCover);
			nbt.m_128379_("animated", animated);
			// A list is written as a ListTag of x, y, z compounds in order; an empty list gives an
			// empty ListTag.
			nbt.m_128365_("animevectorlist", writeVec3List(animevectorlist));
			nbt.m_128347_("armor", armor);
			nbt.m_128347_("armortough", armortough);
			nbt.m_128359_("assistant1", assistant1);
			nbt.m_128359_("assistant2", assistant2);
			nbt.m_128359_("assistant3", assistant3);
			nbt.m_128359_("assistant4", assistant4);
			nbt.m_128359_("assistant5", assistant5);
			nbt.m_128347_("assistTimer", assistTimer);
			nbt.m_128347_("assistTimer2", assistTimer2);
			nbt.m_128347_("assistTimer3", assistTimer3);
			nbt.m_128347_("assistTimer4", assistTimer4);
			nbt.m_128347_("assistTimer5", assistTimer5);
			nbt.m_128347_("AttackCD", AttackCD);
			nbt.m_128347_("attackdamage", attackdamage);
			nbt.m_128347_("attackspeed", attackspeed);
			nbt.m_128379_("AttackYou", AttackYou);
			nbt.m_128379_("bestoped", bestoped);
			nbt.m_128347_("blackflash", blackflash);
			// Each stack is saved into its own new compound. An empty stack still gets an entry,
			// which ItemStack.of on load turns back into an empty stack.
			nbt.m_128365_("chestitemwheninv", chestitemwheninv.m_41739_(new CompoundTag()));
			nbt.m_128359_("classes", classes);
			nbt.m_128347_("coin", coin);
			nbt.m_128347_("CooldownCD", CooldownCD);
			nbt.m_128347_("CriiticalDamage", CriiticalDamage);
			nbt.m_128347_("damage", damage);
			nbt.m_128347_("deadTimer", deadTimer);
			nbt.m_128347_("defence", defence);
			nbt.m_128347_("defencetough", defencetough);
			nbt.m_128347_("donsan", donsan);
			nbt.m_128379_("EnableOverlay", EnableOverlay);
			nbt.m_128365_("Equipment1", Equipment1.m_41739_(new CompoundTag()));
			nbt.m_128365_("Equipment2", Equipment2.m_41739_(new CompoundTag()));
			nbt.m_128365_("Equipment3", Equipment3.m_41739_(new CompoundTag()));
			nbt.m_128365_("Equipment4", Equipment4.m_41739_(new CompoundTag()));
			nbt.m_128365_("Equipment5", Equipment5.m_41739_(new CompoundTag()));
			nbt.m_128365_("Equipment6", Equipment6.m_41739_(new CompoundTag()));
			nbt.m_128347_("equipmentGUIslot", equipmentGUIslot);
			nbt.m_128347_("externalDamage", externalDamage);
			nbt.m_128347_("gohometimer", gohometimer);
			nbt.m_128347_("GrowingAD", GrowingAD);
			nbt.m_128347_("GrowingARM", GrowingARM);
			nbt.m_128347_("GrowingAS", GrowingAS);
			nbt.m_128347_("GrowingAT", GrowingAT);
			nbt.m_128347_("GrowingMANA", GrowingMANA);
			nbt.m_128347_("GrowingMH", GrowingMH);
			nbt.m_128365_("headitemwheninv", headitemwheninv.m_41739_(new CompoundTag()));
			nbt.m_128347_("healingcd", healingcd);
			nbt.m_128347_("hitcd", hitcd);
			nbt.m_128347_("hitcdL", hitcdL);
			nbt.m_128379_("isinv", isinv);
			nbt.m_128365_("KDA", writeVec3(KDA));
			nbt.m_128347_("knockbackX", knockbackX);
			nbt.m_128347_("knockbackY", knockbackY);
			nbt.m_128347_("knockbackZ", knockbackZ);
			nbt.m_128365_("kotoriVector", writeVec3(kotoriVector));
			nbt.m_128379_("lefthand", lefthand);
			nbt.m_128365_("legitemwheninv", legitemwheninv.m_41739_(new CompoundTag()));
			nbt.m_128347_("lockview", lockview);
			nbt.m_128347_("luck", luck);
			nbt.m_128347_("Mana", Mana);
			nbt.m_128347_("ManaRecover", ManaRecover);
			nbt.m_128347_("maxhealth", maxhealth);
			nbt.m_128347_("MindControlled", MindControlled);
			nbt.m_128347_("movementspeed", movementspeed);
			nbt.m_128347_("movX", movX);
			nbt.m_128347_("movY", movY);
			nbt.m_128347_("movZ", movZ);
			nbt.m_128359_("name", name);
			nbt.m_128379_("openOverlay", openOverlay);
			nbt.m_128347_("overarmor", overarmor);
			nbt.m_128347_("overtoughness", overtoughness);
			nbt.m_128347_("particlepitch2", particlepitch2);
			nbt.m_128347_("pitch", pitch);
			nbt.m_128347_("reach", reach);
			nbt.m_128347_("ressistancePotion", ressistancePotion);
			nbt.m_128347_("revueTimer", revueTimer);
			nbt.m_128347_("Seeinvisible", Seeinvisible);
			nbt.m_128359_("series", series);
			nbt.m_128347_("skill1CD", skill1CD);
			nbt.m_128347_("skill1Level", skill1Level);
			nbt.m_128347_("skill1Timer", skill1Timer);
			nbt.m_128347_("skill1X", skill1X);
			nbt.m_128347_("skill1Y", skill1Y);
			nbt.m_128347_("skill1Z", skill1Z);
			nbt.m_128347_("skill2CD", skill2CD);
			nbt.m_128347_("skill2Level", skill2Level);
			nbt.m_128347_("skill2Timer", skill2Timer);
			nbt.m_128347_("skill2X", skill2X);
			nbt.m_128347_("skill2Y", skill2Y);
			nbt.m_128347_("skill2Z", skill2Z);
			nbt.m_128347_("skill3CD", skill3CD);
			nbt.m_128347_("skill3Level", skill3Level);
			nbt.m_128347_("skill3Timer", skill3Timer);
			nbt.m_128347_("skill3X", skill3X);
			nbt.m_128347_("skill3Y", skill3Y);
			nbt.m_128347_("skill3Z", skill3Z);
			nbt.m_128347_("skill4CD", skill4CD);
			nbt.m_128347_("skill4Level", skill4Level);
			nbt.m_128347_("skill4Timer", skill4Timer);
			nbt.m_128347_("skill5CD", skill5CD);
			nbt.m_128347_("Skill5Timer", Skill5Timer);
			nbt.m_128347_("skilldamage", skilldamage);
			nbt.m_128379_("skillDisplay", skillDisplay);
			nbt.m_128347_("skilldistance", skilldistance);
			nbt.m_128347_("skillLevel", skillLevel);
			nbt.m_128347_("skillnumber", skillnumber);
			nbt.m_128365_("skillrendervec1", writeVec3(skillrendervec1));
			nbt.m_128359_("SkillUUID", SkillUUID);
			nbt.m_128347_("skillVar1", skillVar1);
			nbt.m_128365_("skillVec1", writeVec3(skillVec1));
			nbt.m_128365_("skillVec2", writeVec3(skillVec2));
			nbt.m_128365_("skillveclist2", writeVec3List(skillveclist2));
			nbt.m_128365_("skillvectorlist1", writeVec3List(skillvectorlist1));
			nbt.m_128379_("smallskill", smallskill);
			nbt.m_128347_("speedPotion", speedPotion);
			nbt.m_128347_("SpiderSenceCD", SpiderSenceCD);
			nbt.m_128347_("sSkillCD", sSkillCD);
			nbt.m_128347_("sSkillType", sSkillType);
			nbt.m_128379_("start", start);
			nbt.m_128347_("strengthPotion", strengthPotion);
			nbt.m_128347_("subskillnumber", subskillnumber);
			nbt.m_128359_("teleuuid", teleuuid);
			nbt.m_128347_("texture", texture);
			nbt.m_128365_("tp", writeVec3(tp));
			nbt.m_128347_("tpcd", tpcd);
			nbt.m_128359_("triggerRenderobj", triggerRenderobj);
			nbt.m_128359_("uuident", uuident);
			nbt.m_128359_("UuidSee", UuidSee);
			nbt.m_128347_("varDistance", varDistance);
			nbt.m_128347_("velocityX", velocityX);
			nbt.m_128347_("velocityY", velocityY);
			nbt.m_128347_("velocityZ", velocityZ);
			nbt.m_128347_("watchC", watchC);
			nbt.m_128347_("watchG", watchG);
			nbt.m_128347_("watchR", watchR);
			nbt.m_128347_("watchV", watchV);
			nbt.m_128347_("weakPotion", weakPotion);
			nbt.m_128359_("weapon", weapon);
			nbt.m_128347_("XPosYoDeg", XPosYoDeg);
			nbt.m_128347_("yaw", yaw);
			nbt.m_128347_("ZLookDirection", ZLookDirection);
			nbt.m_128347_("ZPosToDeg", ZPosToDeg);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The cast expects the compound that writeNBT produces; any other tag type throws
			// ClassCastException here.
			CompoundTag nbt = (CompoundTag) Tag;
			AbsorbPotion = nbt.m_128459_("AbsorbPotion");
			ad = nbt.m_128459_("ad");
			addiTimer1 = nbt.m_128459_("addiTimer1");
			addiTimer2 = nbt.m_128459_("addiTimer2");
			AdditionAS = nbt.m_128459_("AdditionAS");
			additionflying = nbt.m_128459_("additionflying");
			aispassive = readVec3(nbt.m_128469_("aispassive"));
			Aisvector = readVec3(nbt.m_128469_("Aisvector"));
			animateCover = nbt.m_128471_("animateCover");
			// When its key is absent, animated reads false, although a new PlayerVariables starts
			// it at true. Every other boolean already defaults to false, so only this field loses
			// its default this way.
			animated = nbt.m_128471_("animated");
			// Type 10 asks for a list of compounds. A stored list with another element type reads
			// as empty, giving an empty Vec3 list.
			animevectorlist = readVec3List(nbt.m_128437_("animevectorlist", 10));
			armor = nbt.m_128459_("armor");
			armortough = nbt.m_128459_("armortough");
			assistant1 = nbt.m_128461_("assistant1");
			assistant2 = nbt.m_128461_("assistant2");
			assistant3 = nbt.m_128461_("assistant3");
			assistant4 = nbt.m_128461_("assistant4");
			assistant5 = nbt.m_128461_("assistant5");
			assistTimer = nbt.m_128459_("assistTimer");
			assistTimer2 = nbt.m_128459_("assistTimer2");
			assistTimer3 = nbt.m_128459_("assistTimer3");
			assistTimer4 = nbt.m_128459_("assistTimer4");
			assistTimer5 = nbt.m_128459_("assistTimer5");
			AttackCD = nbt.m_128459_("AttackCD");
			attackdamage = nbt.m_128459_("attackdamage");
			attackspeed = nbt.m_128459_("attackspeed");
			AttackYou = nbt.m_128471_("AttackYou");
			bestoped = nbt.m_128471_("bestoped");
			blackflash = nbt.m_128459_("blackflash");
			// ItemStack.of rebuilds the stack from its compound. An absent key gives an empty
			// compound and so an empty stack.
			chestitemwheninv = ItemStack.m_41712_(nbt.m_128469_("chestitemwheninv"));
			classes = nbt.m_128461_("classes");
			coin = nbt.m_128459_("coin");
			CooldownCD = nbt.m_128459_("CooldownCD");
			CriiticalDamage = nbt.m_128459_("CriiticalDamage");
			damage = nbt.m_128459_("damage");
			deadTimer = nbt.m_128459_("deadTimer");
			defence = nbt.m_128459_("defence");
			defencetough = nbt.m_128459_("defencetough");
			donsan = nbt.m_128459_("donsan");
			EnableOverlay = nbt.m_128471_("EnableOverlay");
			Equipment1 = ItemStack.m_41712_(nbt.m_128469_("Equipment1"));
			Equipment2 = ItemStack.m_41712_(nbt.m_128469_("Equipment2"));
			Equipment3 = ItemStack.m_41712_(nbt.m_128469_("Equipment3"));
			Equipment4 = ItemStack.m_41712_(nbt.m_128469_("Equipment4"));
			Equipment5 = ItemStack.m_41712_(nbt.m_128469_("Equipment5"));
			Equipment6 = ItemStack.m_41712_(nbt.m_128469_("Equipment6"));
			equipmentGUIslot = nbt.m_128459_("equipmentGUIslot");
			externalDamage = nbt.m_128459_("externalDamage");
			gohometimer = nbt.m_128459_("gohometimer");
			GrowingAD = nbt.m_128459_("GrowingAD");
			GrowingARM = nbt.m_128459_("GrowingARM");
			GrowingAS = nbt.m_128459_("GrowingAS");
			GrowingAT = nbt.m_128459_("GrowingAT");
			GrowingMANA = nbt.m_128459_("GrowingMANA");
			GrowingMH = nbt.m_128459_("GrowingMH");
			headitemwheninv = ItemStack.m_41712_(nbt.m_128469_("headitemwheninv"));
			healingcd = nbt.m_128459_("healingcd");
			hitcd = nbt.m_128459_("hitcd");
			hitcdL = nbt.m_128459_("hitcdL");
			isinv = nbt.m_128471_("isinv");
			KDA = readVec3(nbt.m_128469_("KDA"));
			knockbackX = nbt.m_128459_("knockbackX");
			knockbackY = nbt.m_128459_("knockbackY");
			knockbackZ = nbt.m_128459_("knockbackZ");
			kotoriVector = readVec3(nbt.m_128469_("kotoriVector"));
			lefthand = nbt.m_128471_("lefthand");
			legitemwheninv = ItemStack.m_41712_(nbt.m_128469_("legitemwheninv"));
			lockview = nbt.m_128459_("lockview");
			luck = nbt.m_128459_("luck");
			Mana = nbt.m_128459_("Mana");
			ManaRecover = nbt.m_128459_("ManaRecover");
			maxhealth = nbt.m_128459_("maxhealth");
			MindControlled = nbt.m_128459_("MindControlled");
			movementspeed = nbt.m_128459_("movementspeed");
			movX = nbt.m_128459_("movX");
			movY = nbt.m_128459_("movY");
			movZ = nbt.m_128459_("movZ");
			name = nbt.m_128461_("name");
			openOverlay = nbt.m_128471_("openOverlay");
			overarmor = nbt.m_128459_("overarmor");
			overtoughness = nbt.m_128459_("overtoughness");
			particlepitch2 = nbt.m_128459_("particlepitch2");
			pitch = nbt.m_128459_("pitch");
			reach = nbt.m_128459_("reach");
			ressistancePotion = nbt.m_128459_("ressistancePotion");
			revueTimer = nbt.m_128459_("revueTimer");
			Seeinvisible = nbt.m_128459_("Seeinvisible");
			series = nbt.m_128461_("series");
			skill1CD = nbt.m_128459_("skill1CD");
			skill1Level = nbt.m_128459_("skill1Level");
			skill1Timer = nbt.m_128459_("skill1Timer");
			skill1X = nbt.m_128459_("skill1X");
			skill1Y = nbt.m_128459_("skill1Y");
			skill1Z = nbt.m_128459_("skill1Z");
			skill2CD = nbt.m_128459_("skill2CD");
			skill2Level = nbt.m_128459_("skill2Level");
			skill2Timer = nbt.m_128459_("skill2Timer");
			skill2X = nbt.m_128459_("skill2X");
			skill2Y = nbt.m_128459_("skill2Y");
			skill2Z = nbt.m_128459_("skill2Z");
			skill3CD = nbt.m_128459_("skill3CD");
			skill3Level = nbt.m_128459_("skill3Level");
			skill3Timer = nbt.m_128459_("skill3Timer");
			skill3X = nbt.m_128459_("skill3X");
			skill3Y = nbt.m_128459_("skill3Y");
			skill3Z = nbt.m_128459_("skill3Z");
			skill4CD = nbt.m_128459_("skill4CD");
			skill4Level = nbt.m_128459_("skill4Level");
			skill4Timer = nbt.m_128459_("skill4Timer");
			skill5CD = nbt.m_128459_("skill5CD");
			Skill5Timer = nbt.m_128459_("Skill5Timer");
			skilldamage = nbt.m_128459_("skilldamage");
			skillDisplay = nbt.m_128471_("skillDisplay");
			skilldistance = nbt.m_128459_("skilldistance");
			skillLevel = nbt.m_128459_("skillLevel");
			skillnumber = nbt.m_128459_("skillnumber");
			skillrendervec1 = readVec3(nbt.m_128469_("skillrendervec1"));
			SkillUUID = nbt.m_128461_("SkillUUID");
			skillVar1 = nbt.m_128459_("skillVar1");
			skillVec1 = readVec3(nbt.m_128469_("skillVec1"));
			skillVec2 = readVec3(nbt.m_128469_("skillVec2"));
			skillveclist2 = readVec3List(nbt.m_128437_("skillveclist2", 10));
			skillvectorlist1 = readVec3List(nbt.m_128437_("skillvectorlist1", 10));
			smallskill = nbt.m_128471_("smallskill");
			speedPotion = nbt.m_128459_("speedPotion");
			SpiderSenceCD = nbt.m_128459_("SpiderSenceCD");
			sSkillCD = nbt.m_128459_("sSkillCD");
			sSkillType = nbt.m_128459_("sSkillType");
			start = nbt.m_128471_("start");
			strengthPotion = nbt.m_128459_("strengthPotion");
			subskillnumber = nbt.m_128459_("subskillnumber");
			teleuuid = nbt.m_128461_("teleuuid");
			texture = nbt.m_128459_("texture");
			tp = readVec3(nbt.m_128469_("tp"));
			tpcd = nbt.m_128459_("tpcd");
			triggerRenderobj = nbt.m_128461_("triggerRenderobj");
			uuident = nbt.m_128461_("uuident");
			UuidSee = nbt.m_128461_("UuidSee");
			varDistance = nbt.m_128459_("varDistance");
			velocityX = nbt.m_128459_("velocityX");
			velocityY = nbt.m_128459_("velocityY");
			velocityZ = nbt.m_128459_("velocityZ");
			watchC = nbt.m_128459_("watchC");
			watchG = nbt.m_128459_("watchG");
			watchR = nbt.m_128459_("watchR");
			watchV = nbt.m_128459_("watchV");
			weakPotion = nbt.m_128459_("weakPotion");
			weapon = nbt.m_128461_("weapon");
			XPosYoDeg = nbt.m_128459_("XPosYoDeg");
			yaw = nbt.m_128459_("yaw");
			ZLookDirection = nbt.m_128459_("ZLookDirection");
			ZPosToDeg = nbt.m_128459_("ZPosToDeg");
		}
	}

	/**
	 * Packs a vector into its own compound with keys x, y and z. It serves the single Vec3 fields
	 * of all three variable classes and each element of the lists.
	 */
	static CompoundTag writeVec3(Vec3 vec) {
		CompoundTag tag = new CompoundTag();
		tag.m_128347_("x", vec.f_82479_);
		tag.m_128347_("y", vec.f_82480_);
		tag.m_128347_("z", vec.f_82481_);
		return tag;
	}

	/**
	 * Each absent key reads as 0, so an empty compound yields (0, 0, 0), and a compound holding
	 * only x = 2 yields (2, 0, 0).
	 */
	static Vec3 readVec3(CompoundTag tag) {
		return new Vec3(tag.m_128459_("x"), tag.m_128459_("y"), tag.m_128459_("z"));
	}

	static ListTag writeVec3List(List<Vec3> list) {
		// Element order is kept, so readVec3List returns the vectors in the order they were added.
		ListTag tag = new ListTag();
		for (Vec3 vec : list)
			tag.add(writeVec3(vec));
		return tag;
	}

	/**
	 * Reads a list of compounds (tag type 10) written by writeVec3List.
	 */
	static List<Vec3> readVec3List(ListTag tag) {
		// Always builds a new ArrayList, so the decoded list is separate from the ListTag and can
		// be added to. A tag of size 0 yields an empty list.
		List<Vec3> list = new ArrayList<>();
		for (int i = 0; i < tag.size(); i++)
			list.add(readVec3(tag.m_128728_(i)));
		return list;
	}

	/**
	 * Server to client: the whole PlayerVariables as NBT. The client copies every field into its
	 * own player's capability.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * On the receiving side this is a fresh object decoded from NBT; on the sending side it is
		 * the player's live instance itself.
		 */
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding goes through readNBT, so the wire format is the save format; a field left
			// out of writeNBT would be missing from the sync too.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT builds a CompoundTag. The live instance is
			// serialised when the message is encoded, not when it was created.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Deferred to the main thread. The check skips the server side and the moment before
			// the client player exists; in that case the update is dropped and the client keeps
			// its old values until the next sync.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer() && Minecraft.m_91087_().f_91074_ != null) {
					// With orElse, a missing capability means the update lands in a throwaway
					// instance and is lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Fields are copied one by one because the provider's PlayerVariables is final
					// and cannot be swapped. The Vec3, ItemStack and List fields take the decoded
					// message's objects by reference.
					variables.AbsorbPotion = message.data.AbsorbPotion;
					variables.ad = message.data.ad;
					variables.addiTimer1 = message.data.addiTimer1;
					variables.addiTimer2 = message.data.addiTimer2;
					variables.AdditionAS = message.data.AdditionAS;
					variables.additionflying = message.data.additionflying;
					variables.aispassive = message.data.aispassive;
					variables.Aisvector = message.data.Aisvector;
					variables.animateCover = message.data.animateCover;
					variables.animated = message.data.animated;
					variables.animevectorlist = message.data.animevectorlist;
					variables.armor = message.data.armor;
					variables.armortough = message.data.armortough;
					variables.assistant1 = message.data.assistant1;
					variables.assistant2 = message.data.assistant2;
					variables.assistant3 = message.data.assistant3;
					variables.assistant4 = message.data.assistant4;
					variables.assistant5 = message.data.assistant5;
					variables.assistTimer = message.data.assistTimer;
					variables.assistTimer2 = message.data.assistTimer2;
					variables.assistTimer3 = message.data.assistTimer3;
					variables.assistTimer4 = message.data.assistTimer4;
					variables.assistTimer5 = message.data.assistTimer5;
					variables.AttackCD = message.data.AttackCD;
					variables.attackdamage = message.data.attackdamage;
					variables.attackspeed = message.data.attackspeed;
					variables.AttackYou = message.data.AttackYou;
					variables.bestoped = message.data.bestoped;
					variables.blackflash = message.data.blackflash;
					variables.chestitemwheninv = message.data.chestitemwheninv;
					variables.classes = message.data.classes;
					variables.coin = message.data.coin;
					variables.CooldownCD = message.data.CooldownCD;
					variables.CriiticalDamage = message.data.CriiticalDamage;
					variables.damage = message.data.damage;
					variables.deadTimer = message.data.deadTimer;
					variables.defence = message.data.defence;
					variables.defencetough = message.data.defencetough;
					variables.donsan = message.data.donsan;
					variables.EnableOverlay = message.data.EnableOverlay;
					variables.Equipment1 = message.data.Equipment1;
					variables.Equipment2 = message.data.Equipment2;
					variables.Equipment3 = message.data.Equipment3;
					variables.Equipment4 = message.data.Equipment4;
					variables.Equipment5 = message.data.Equipment5;
					variables.Equipment6 = message.data.Equipment6;
					variables.equipmentGUIslot = message.data.equipmentGUIslot;
					variables.externalDamage = message.data.externalDamage;
					variables.gohometimer = message.data.gohometimer;
					variables.GrowingAD = message.data.GrowingAD;
					variables.GrowingARM = message.data.GrowingARM;
					variables.GrowingAS = message.data.GrowingAS;
					variables.GrowingAT = message.data.GrowingAT;
					variables.GrowingMANA = message.data.GrowingMANA;
					variables.GrowingMH = message.data.GrowingMH;
					variables.headitemwheninv = message.data.headitemwheninv;
					variables.healingcd = message.data.healingcd;
					variables.hitcd = message.data.hitcd;
					variables.hitcdL = message.data.hitcdL;
					variables.isinv = message.data.isinv;
					variables.KDA = message.data.KDA;
					variables.knockbackX = message.data.knockbackX;
					variables.knockbackY = message.data.knockbackY;
					variables.knockbackZ = message.data.knockbackZ;
					variables.kotoriVector = message.data.kotoriVector;
					variables.lefthand = message.data.lefthand;
					variables.legitemwheninv = message.data.legitemwheninv;
					variables.lockview = message.data.lockview;
					variables.luck = message.data.luck;
					variables.Mana = message.data.Mana;
					variables.ManaRecover = message.data.ManaRecover;
					variables.maxhealth = message.data.maxhealth;
					variables.MindControlled = message.data.MindControlled;
					variables.movementspeed = message.data.movementspeed;
					variables.movX = message.data.movX;
					variables.movY = message.data.movY;
					variables.movZ = message.data.movZ;
					variables.name = message.data.name;
					variables.openOverlay = message.data.openOverlay;
					variables.overarmor = message.data.overarmor;
					variables.overtoughness = message.data.overtoughness;
					variables.particlepitch2 = message.data.particlepitch2;
					variables.pitch = message.data.pitch;
					variables.reach = message.data.reach;
					variables.ressistancePotion = message.data.ressistancePotion;
					variables.revueTimer = message.data.revueTimer;
					variables.Seeinvisible = message.data.Seeinvisible;
					variables.series = message.data.series;
					variables.skill1CD = message.data.skill1CD;
					variables.skill1Level = message.data.skill1Level;
					variables.skill1Timer = message.data.skill1Timer;
					variables.skill1X = message.data.skill1X;
					variables.skill1Y = message.data.skill1Y;
					variables.skill1Z = message.data.skill1Z;
					variables.skill2CD = message.data.skill2CD;
					variables.skill2Level = message.data.skill2Level;
					variables.skill2Timer = message.data.skill2Timer;
					variables.skill2X = message.data.skill2X;
					variables.skill2Y = message.data.skill2Y;
					variables.skill2Z = message.data.skill2Z;
					variables.skill3CD = message.data.skill3CD;
					variables.skill3Level = message.data.skill3Level;
					variables.skill3Timer = message.data.skill3Timer;
					variables.skill3X = message.data.skill3X;
					variables.skill3Y = message.data.skill3Y;
					variables.skill3Z = message.data.skill3Z;
					variables.skill4CD = message.data.skill4CD;
					variables.skill4Level = message.data.skill4Level;
					variables.skill4Timer = message.data.skill4Timer;
					variables.skill5CD = message.data.skill5CD;
					variables.Skill5Timer = message.data.Skill5Timer;
					variables.skilldamage = message.data.skilldamage;
					variables.skillDisplay = message.data.skillDisplay;
					variables.skilldistance = message.data.skilldistance;
					variables.skillLevel = message.data.skillLevel;
					variables.skillnumber = message.data.skillnumber;
					variables.skillrendervec1 = message.data.skillrendervec1;
					variables.SkillUUID = message.data.SkillUUID;
					variables.skillVar1 = message.data.skillVar1;
					variables.skillVec1 = message.data.skillVec1;
					variables.skillVec2 = message.data.skillVec2;
					variables.skillveclist2 = message.data.skillveclist2;
					variables.skillvectorlist1 = message.data.skillvectorlist1;
					variables.smallskill = message.data.smallskill;
					variables.speedPotion = message.data.speedPotion;
					variables.SpiderSenceCD = message.data.SpiderSenceCD;
					variables.sSkillCD = message.data.sSkillCD;
					variables.sSkillType = message.data.sSkillType;
					variables.start = message.data.start;
					variables.strengthPotion = message.data.strengthPotion;
					variables.subskillnumber = message.data.subskillnumber;
					variables.teleuuid = message.data.teleuuid;
					variables.texture = message.data.texture;
					variables.tp = message.data.tp;
					variables.tpcd = message.data.tpcd;
					variables.triggerRenderobj = message.data.triggerRenderobj;
					variables.uuident = message.data.uuident;
					variables.UuidSee = message.data.UuidSee;
					variables.varDistance = message.data.varDistance;
					variables.velocityX = message.data.velocityX;
					variables.velocityY = message.data.velocityY;
					variables.velocityZ = message.data.velocityZ;
					variables.watchC = message.data.watchC;
					variables.watchG = message.data.watchG;
					variables.watchR = message.data.watchR;
					variables.watchV = message.data.watchV;
					variables.weakPotion = message.data.weakPotion;
					variables.weapon = message.data.weapon;
					variables.XPosYoDeg = message.data.XPosYoDeg;
					variables.yaw = message.data.yaw;
					variables.ZLookDirection = message.data.ZLookDirection;
					variables.ZPosToDeg = message.data.ZPosToDeg;
				}
			});
			// Set right away, before the queued copy runs.
			context.setPacketHandled(true);
		}
	}
}
