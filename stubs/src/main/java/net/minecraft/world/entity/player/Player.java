// Stand-in for net.minecraft.world.entity.player.Player (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.launcher.HostLog;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Player extends LivingEntity {
	// inventory
	protected final Inventory f_36093_;
	// inventoryMenu (both names hold the same menu)
	public final InventoryMenu f_36095_;
	public final InventoryMenu inventoryMenu;
	// containerMenu: the open menu, the inventory menu when none is open
	public AbstractContainerMenu f_36096_;
	// experienceLevel: the readable and SRG fields are kept equal (whichever was changed last wins)
	public int f_36078_;
	public int experienceLevel;
	// totalExperience
	public int f_36079_;
	// experienceProgress
	public float f_36080_;

	private final GameProfile gameProfile;
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private int syncedLevel;

	protected Player(Level level, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = profile;
		m_20084_(profile.getId());
		this.f_36093_ = new Inventory(this);
		this.f_36095_ = this.inventoryMenu = new InventoryMenu(f_36093_, !level.m_5776_(), this);
		this.f_36096_ = f_36095_;
	}

	// createAttributes: the player's default attributes
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_)
				.m_22266_(ForgeMod.REACH_DISTANCE.get());
	}

	// getGameProfile
	public GameProfile m_36316_() {
		return gameProfile;
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	// getScoreboardName: the player's name
	@Override
	public String m_6302_() {
		return gameProfile.getName();
	}

	// getName
	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	// getInventory
	public Inventory m_150109_() {
		return f_36093_;
	}

	public Inventory getInventory() {
		return f_36093_;
	}

	// getAbilities
	public Abilities m_150110_() {
		return abilities;
	}

	// onUpdateAbilities: the abilities are read where they are kept, so there is nothing to send
	public void m_6885_() {
	}

	// getCooldowns
	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	// isSpectator / isCreative: the game mode lives with the server or client copy
	public abstract boolean m_5833_();

	// isCreative
	public abstract boolean m_7500_();

	// displayClientMessage: recorded (in the action bar or the chat)
	public void m_5661_(Component message, boolean actionBar) {
		HostLog.record((actionBar ? "actionbar to " : "chat to ") + gameProfile.getName() + ": " + message.getString());
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	// drop: the host has no item entities, so the dropped stack is recorded and leaves the game
	public void m_36176_(ItemStack stack, boolean includeThrowerName) {
		if (!stack.m_41619_())
			HostLog.record("drop " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_() + " at " + m_20185_() + " " + m_20186_() + " " + m_20189_());
	}

	// closeContainer
	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	// ---- equipment lives in the inventory ----

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
		case MAINHAND -> f_36093_.m_36056_();
		case OFFHAND -> f_36093_.f_35976_.get(0);
		default -> f_36093_.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND -> f_36093_.f_35974_.set(f_36093_.f_35977_, stack);
		case OFFHAND -> f_36093_.f_35976_.set(0, stack);
		default -> f_36093_.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	// ---- experience ----

	// keeps experienceLevel and f_36078_ equal
	private void syncLevel() {
		if (experienceLevel != syncedLevel)
			f_36078_ = experienceLevel;
		else
			experienceLevel = f_36078_;
		syncedLevel = f_36078_;
	}

	private void setLevel(int level) {
		syncLevel();
		f_36078_ = experienceLevel = syncedLevel = level;
	}

	// getXpNeededForNextLevel
	public int m_36323_() {
		syncLevel();
		int level = f_36078_;
		return level >= 30 ? 112 + (level - 30) * 9 : (level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2);
	}

	// giveExperienceLevels: PlayerXpEvent.LevelChange (cancelled: no change)
	public void m_6749_(int levels) {
		PlayerXpEvent.LevelChange event = new PlayerXpEvent.LevelChange(this, levels);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		levels = event.getLevels();
		syncLevel();
		int level = f_36078_ + levels;
		if (level < 0) {
			level = 0;
			f_36080_ = 0.0f;
			f_36079_ = 0;
		}
		setLevel(level);
	}

	// giveExperiencePoints: fills the progress bar, levelling up or down as it overflows
	public void m_6756_(int points) {
		f_36080_ += (float) points / m_36323_();
		f_36079_ = (int) Math.max(0, Math.min((long) f_36079_ + points, Integer.MAX_VALUE));
		while (f_36080_ < 0.0f) {
			float f = f_36080_ * m_36323_();
			syncLevel();
			if (f_36078_ > 0) {
				m_6749_(-1);
				f_36080_ = 1.0f + f / m_36323_();
			} else {
				m_6749_(-1);
				f_36080_ = 0.0f;
			}
		}
		while (f_36080_ >= 1.0f) {
			f_36080_ = (f_36080_ - 1.0f) * m_36323_();
			m_6749_(1);
			f_36080_ /= m_36323_();
		}
	}

	// ---- combat and interaction (used by the launcher's attack / use commands) ----

	// isInvulnerableTo: creative-style invulnerability from the abilities
	@Override
	public boolean m_6673_(DamageSource source) {
		return super.m_6673_(source) || abilities.f_35934_ && !source.m_19378_();
	}

	// attack: AttackEntityEvent (cancelled: no attack), then the target is hurt by the player's attack damage
	public void m_5706_(Entity target) {
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target)))
			return;
		float damage = (float) m_21133_(Attributes.f_22281_);
		if (damage > 0 && target.m_6469_(DamageSource.playerAttack(this), damage)) {
			m_21335_(target);
			ItemStack weapon = m_21205_();
			if (target instanceof LivingEntity living && !weapon.m_41619_())
				weapon.m_41720_().m_7579_(weapon, living, this);
		}
		m_6674_(InteractionHand.MAIN_HAND);
	}

	// interactOn: PlayerInteractEvent.EntityInteract (cancelled: PASS), then the target's own interaction
	public InteractionResult m_36157_(Entity target, InteractionHand hand) {
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target)))
			return InteractionResult.PASS;
		return target.m_6096_(this, hand);
	}

	// ---- ticking ----

	// aiStep: the inventory ticks (inventoryTick, onArmorTick), the swing advances
	@Override
	public void m_8107_() {
		f_36093_.tick();
		m_21203_();
		super.m_8107_();
	}

	// tick: PlayerTickEvent START, the living tick, PlayerTickEvent END
	@Override
	public void m_8119_() {
		syncLevel();
		// the player's head and body face where it looks
		m_5616_(m_146908_());
		m_5618_(m_146908_());
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.m_41518_();
		syncLevel();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
