// Stand-in for net.minecraft.client.resources.language.LanguageInfo (host API not served by any registry): only what the mod calls.
package net.minecraft.client.resources.language;

public class LanguageInfo {
	private final String code;

	public LanguageInfo(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
