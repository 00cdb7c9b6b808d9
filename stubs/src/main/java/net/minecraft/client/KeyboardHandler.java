// Stand-in for net.minecraft.client.KeyboardHandler (host API not served by any registry): only what the mod calls.
package net.minecraft.client;

public class KeyboardHandler {
	// setSendRepeatsToGui
	public void m_90926_(boolean b) {
	}
}
