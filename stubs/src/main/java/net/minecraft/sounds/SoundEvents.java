// Stand-in for net.minecraft.sounds.SoundEvents (host API not served by any registry): the vanilla sound events the mod
// looks up by id (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.fall")) and the like).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	private static final String[] VANILLA_IDS = {
		"ambient.underwater.enter",
		"block.amethyst_block.chime",
		"block.anvil.fall",
		"block.anvil.hit",
		"block.anvil.land",
		"block.beacon.activate",
		"block.chain.fall",
		"block.chain.place",
		"block.fire.ambient",
		"block.glass.fall",
		"block.grass.break",
		"block.lava.ambient",
		"block.note_block.basedrum",
		"block.note_block.bell",
		"block.stone_button.click_on",
		"entity.arrow.shoot",
		"entity.blaze.burn",
		"entity.blaze.shoot",
		"entity.dragon_fireball.explode",
		"entity.ender_dragon.flap",
		"entity.ender_dragon.growl",
		"entity.ender_dragon.shoot",
		"entity.enderman.scream",
		"entity.enderman.teleport",
		"entity.experience_orb.pickup",
		"entity.firework_rocket.blast",
		"entity.firework_rocket.launch",
		"entity.generic.big_fall",
		"entity.generic.death",
		"entity.generic.explode",
		"entity.generic.hurt",
		"entity.horse.jump",
		"entity.illusioner.cast_spell",
		"entity.item.pickup",
		"entity.lightning_bolt.thunder",
		"entity.player.attack.crit",
		"entity.player.attack.strong",
		"entity.player.attack.sweep",
		"entity.player.big_fall",
		"entity.player.levelup",
		"entity.player.small_fall",
		"entity.snowball.throw",
		"entity.splash_potion.break",
		"entity.wither.death",
		"entity.wither.shoot",
		"entity.wither.spawn",
		"item.armor.equip_elytra",
		"item.armor.equip_generic",
		"item.chorus_fruit.teleport",
		"item.elytra.flying",
		"item.shield.block",
		"item.totem.use",
		"item.trident.throw"
	};
	private static boolean done;

	// host: register the vanilla sound events under their ids (once; a level calls it when the first level is made)
	public static synchronized void bootstrap() {
		if (done)
			return;
		done = true;
		for (String id : VANILLA_IDS) {
			ResourceLocation loc = new ResourceLocation("minecraft", id);
			if (!ForgeRegistries.SOUND_EVENTS.containsKey(loc))
				ForgeRegistries.SOUND_EVENTS.register(loc, new SoundEvent(loc));
		}
	}
}
