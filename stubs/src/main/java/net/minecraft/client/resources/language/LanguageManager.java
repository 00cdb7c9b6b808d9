// Stand-in for net.minecraft.client.resources.language.LanguageManager (host API not served by any registry): only what the mod calls.
package net.minecraft.client.resources.language;

public class LanguageManager {
	private LanguageInfo selected = new LanguageInfo("en_us");

	// getSelected
	public LanguageInfo m_118983_() {
		return selected;
	}
}
