// Stand-in for net.minecraft.client.gui.components.EditBox (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui.components;

public class EditBox extends AbstractWidget {
	public EditBox(int x, int y, int w, int h, net.minecraft.network.chat.Component message) {
		super(x, y, w, h, message);
	}
}
