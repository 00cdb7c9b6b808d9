// Stand-in for net.minecraft.client.renderer.culling.Frustum (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer.culling;

public class Frustum {
}
