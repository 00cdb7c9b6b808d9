// Stand-in for net.minecraft.client.renderer.entity.ItemRenderer (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
