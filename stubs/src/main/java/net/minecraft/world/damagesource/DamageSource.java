// Stand-in for net.minecraft.world.damagesource.DamageSource (host API not served by any registry): only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSource {
	// IN_FIRE, LIGHTNING_BOLT, ON_FIRE, LAVA, HOT_FLOOR, IN_WALL, CRAMMING, DROWN, STARVE, CACTUS, FALL, FLY_INTO_WALL,
	// OUT_OF_WORLD, GENERIC, MAGIC, WITHER, ANVIL, FALLING_BLOCK, DRAGON_BREATH, DRY_OUT, SWEET_BERRY_BUSH, FREEZE,
	// FALLING_STALACTITE, STALAGMITE
	public static final DamageSource f_19305_ = new DamageSource("inFire").m_19380_().m_19383_();
	// LIGHTNING_BOLT
	public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
	// ON_FIRE
	public static final DamageSource f_19307_ = new DamageSource("onFire").m_19380_().m_19383_();
	// LAVA
	public static final DamageSource f_19308_ = new DamageSource("lava").m_19383_();
	// HOT_FLOOR
	public static final DamageSource f_19309_ = new DamageSource("hotFloor").m_19383_();
	// IN_WALL
	public static final DamageSource f_19310_ = new DamageSource("inWall").m_19380_();
	// CRAMMING
	public static final DamageSource f_19311_ = new DamageSource("cramming").m_19380_();
	// DROWN
	public static final DamageSource f_19312_ = new DamageSource("drown").m_19380_();
	// STARVE
	public static final DamageSource f_19313_ = new DamageSource("starve").m_19380_().m_19382_();
	// CACTUS
	public static final DamageSource f_19314_ = new DamageSource("cactus");
	// FALL
	public static final DamageSource f_19315_ = new DamageSource("fall").m_19380_().m_146708_();
	// FLY_INTO_WALL
	public static final DamageSource f_19316_ = new DamageSource("flyIntoWall").m_19380_();
	// OUT_OF_WORLD
	public static final DamageSource f_19317_ = new DamageSource("outOfWorld").m_19380_().m_19381_();
	// GENERIC
	public static final DamageSource f_19318_ = new DamageSource("generic").m_19380_();
	// MAGIC
	public static final DamageSource f_19319_ = new DamageSource("magic").m_19380_().m_19389_();
	// WITHER
	public static final DamageSource f_19320_ = new DamageSource("wither").m_19380_();
	// ANVIL
	public static final DamageSource f_19321_ = new DamageSource("anvil").m_146706_();
	// FALLING_BLOCK
	public static final DamageSource f_19322_ = new DamageSource("fallingBlock").m_146706_();
	// DRAGON_BREATH
	public static final DamageSource f_19323_ = new DamageSource("dragonBreath").m_19380_();
	// DRY_OUT
	public static final DamageSource f_19324_ = new DamageSource("dryout");
	// SWEET_BERRY_BUSH
	public static final DamageSource f_19325_ = new DamageSource("sweetBerryBush");
	// FREEZE
	public static final DamageSource f_146701_ = new DamageSource("freeze").m_19380_();
	// FALLING_STALACTITE
	public static final DamageSource f_146702_ = new DamageSource("fallingStalactite").m_146706_();
	// STALAGMITE
	public static final DamageSource f_146703_ = new DamageSource("stalagmite").m_19380_().m_146708_();

	// msgId (both names hold the same id)
	public final String f_19326_;
	public final String msgId;
	private boolean bypassArmor, bypassInvul, bypassMagic, isFire;

	public DamageSource(String msgId) {
		this.f_19326_ = this.msgId = msgId;
	}

	// mobAttack
	public static DamageSource m_19370_(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}

	// playerAttack
	public static DamageSource playerAttack(Player player) {
		return new EntityDamageSource("player", player);
	}

	// arrow: the arrow hits, its owner gets the credit
	public static DamageSource m_19346_(AbstractArrow arrow, Entity owner) {
		return new IndirectEntityDamageSource("arrow", arrow, owner).m_19366_();
	}

	// getMsgId
	public String m_19385_() {
		return f_19326_;
	}

	public String getMsgId() {
		return f_19326_;
	}

	// getEntity: the entity responsible (none for a plain source)
	public Entity m_7639_() {
		return null;
	}

	public Entity getEntity() {
		return m_7639_();
	}

	// getDirectEntity
	public Entity m_7640_() {
		return m_7639_();
	}

	// getLocalizedDeathMessage (an override under either name is used)
	public Component m_6157_(LivingEntity killed) {
		return getLocalizedDeathMessage(killed);
	}

	public Component getLocalizedDeathMessage(LivingEntity killed) {
		LivingEntity killer = killed.m_21232_();
		String key = "death.attack." + f_19326_;
		return killer != null ? Component.m_237110_(key + ".player", killed.m_5446_(), killer.m_5446_()) : Component.m_237110_(key, killed.m_5446_());
	}

	// bypassArmor
	public DamageSource m_19380_() {
		bypassArmor = true;
		return this;
	}

	public DamageSource bypassArmor() {
		return m_19380_();
	}

	// bypassInvul
	public DamageSource m_19381_() {
		bypassInvul = true;
		return this;
	}

	// bypassMagic
	public DamageSource m_19382_() {
		bypassMagic = true;
		return this;
	}

	public DamageSource bypassMagic() {
		return m_19382_();
	}

	// bypassEnchantments (nothing in the host reads it)
	public DamageSource m_238403_() {
		return this;
	}

	// setProjectile (nothing in the host reads it)
	public DamageSource m_19366_() {
		return this;
	}

	// setIsFire
	public DamageSource m_19383_() {
		isFire = true;
		return this;
	}

	// setScalesWithDifficulty (nothing in the host reads it)
	public DamageSource m_19386_() {
		return this;
	}

	// setExplosion (nothing in the host reads it)
	public DamageSource m_19375_() {
		return this;
	}

	// setMagic (nothing in the host reads it)
	public DamageSource m_19389_() {
		return this;
	}

	// damageHelmet (nothing in the host reads it)
	public DamageSource m_146706_() {
		return this;
	}

	// setIsFall (nothing in the host reads it)
	public DamageSource m_146708_() {
		return this;
	}

	// isBypassArmor
	public boolean m_19376_() {
		return bypassArmor;
	}

	// isBypassInvul
	public boolean m_19378_() {
		return bypassInvul;
	}

	// isBypassMagic
	public boolean m_19379_() {
		return bypassMagic;
	}

	// isFire
	public boolean m_19384_() {
		return isFire;
	}

	@Override
	public String toString() {
		return "DamageSource (" + f_19326_ + ")";
	}
}
