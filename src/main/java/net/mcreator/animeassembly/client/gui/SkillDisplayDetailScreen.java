/*
 * Shows one character's skill page: a background, four 32 by 32 icons chosen by the name that
 * CharacterReturnProcedure returns for the player, and five wrapped text blocks for four skills
 * and a passive. Each text is a translation looked up by character and skill key. The text is
 * stripped of zero-width and ideographic spaces, then its "@s" placeholders are filled in order
 * from the list returned by ReturnValueOfSkillDescriptionProcedure. The list's first element must
 * equal the total placeholder count, or no text is drawn. Wrap width and scale depend on text
 * length and on whether the game language is zh_tw.
 */
package net.mcreator.animeassembly.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.List;

import net.mcreator.animeassembly.procedures.CharacterReturnProcedure;
import net.mcreator.animeassembly.procedures.ReturnValueOfSkillDescriptionProcedure;
import net.mcreator.animeassembly.world.inventory.SkillDisplayDetailMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.language.LanguageInfo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SkillDisplayDetailScreen extends AbstractContainerScreen<SkillDisplayDetailMenu> {
	private final static HashMap<String, Object> guistate = SkillDisplayDetailMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backpage;

	public SkillDisplayDetailScreen(SkillDisplayDetailMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 360;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("animeassembly:textures/screens/skill_display_detail.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Icon paths are built from the character name plus the suffixes _r, _g, _c and _v,
		// stacked at y 10, 46, 82 and 118 (step 36) beside the skill texts.
		RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/" + CharacterReturnProcedure.execute(entity) + "_r.png"));
		this.m_93133_(ms, this.f_97735_ + 26, this.f_97736_ + 10, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/" + CharacterReturnProcedure.execute(entity) + "_g.png"));
		this.m_93133_(ms, this.f_97735_ + 26, this.f_97736_ + 46, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/" + CharacterReturnProcedure.execute(entity) + "_c.png"));
		this.m_93133_(ms, this.f_97735_ + 26, this.f_97736_ + 82, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/" + CharacterReturnProcedure.execute(entity) + "_v.png"));
		this.m_93133_(ms, this.f_97735_ + 26, this.f_97736_ + 118, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// 获取技能详细信息并清理每个字符串
		String[] skills = {
				cleanString(getSkillDetail("skill1")),
				cleanString(getSkillDetail("skill2")),
				cleanString(getSkillDetail("skill3")),
				cleanString(getSkillDetail("skill4"))
		};
		String passive = cleanString(getSkillDetail("passive"));

		// 获取技能的变量值列表
		List<Object> skillVariables = (List<Object>) ReturnValueOfSkillDescriptionProcedure.execute(entity, CharacterReturnProcedure.execute(entity));

		// 计算并验证变量数量
		int expectedLength = ((Number) skillVariables.get(0)).intValue();
		int totalPlaceholders = countPlaceholders(skills, passive);
		// On a mismatch, only an error line is printed and no skill or passive text is drawn for
		// this frame.
		if (expectedLength != totalPlaceholders) {
			System.err.println("ERROR: Placeholder count mismatch.");
			return;
		}
		// 初始化索引并渲染技能和被动技能文本
		int variableIndex = 1;
		for (int i = 0; i < skills.length; i++) {
			String formattedSkill = replacePlaceholders(skills[i], skillVariables, variableIndex);
			variableIndex += countPlaceholdersInString(skills[i]);
			// Skill texts start at y 12, 48, 84 and 120, two pixels below the matching icon tops.
			renderMultiLineText(ms, formattedSkill, 68, 12 + i * 36, 0, -12829636);
		}
		// 渲染被动技能
		String formattedPassive = replacePlaceholders(passive, skillVariables, variableIndex);
		renderMultiLineText(ms, formattedPassive, 26, 156, 1, -12829636);
	}

	private String cleanString(String text) {
		// Only U+200B and U+3000 are removed anywhere in the text; trim then drops leading and
		// trailing characters up to U+0020.
		return text.replaceAll("[\\u200B\\u3000]", "").trim();
	}

	// 获取技能详细信息
	private String getSkillDetail(String skillKey) {
		// The key has the form
		// gui.animeassembly.<character>_display_detail.label_<skillKey>detail.
		return Component.m_237115_("gui.animeassembly." + CharacterReturnProcedure.execute(entity)
			+ "_display_detail.label_" + skillKey + "detail").getString();
	}

	// 计算占位符总数
	private int countPlaceholders(String[] skills, String passive) {
		int total = 0;
		for (String skill : skills) {
			total += countPlaceholdersInString(skill);
		}
		total += countPlaceholdersInString(passive);
		return total;
	}

	// 计算字符串中的占位符数量
	private int countPlaceholdersInString(String text) {
		int count = 0;
		// The scan resumes two characters past each match, so matches never overlap and "@s@s"
		// counts as 2.
		for (int index = text.indexOf("@s"); index != -1; index = text.indexOf("@s", index + 2)) {
			count++;
		}
		return count;
	}

	// 替换字符串中的占位符
	private String replacePlaceholders(String text, List<Object> variables, int startIndex) {
		int placeholderCount = countPlaceholdersInString(text);
		Object[] replacements = new Object[placeholderCount];
		for (int i = 0; i < placeholderCount; i++) {
			Object value = variables.get(startIndex + i);
			// Long values print as-is and Double values are rounded to one decimal, so 2.35 shows
			// one digit; any other type, including Integer, throws.
			if (value instanceof Long) {
				replacements[i] = value.toString();
			} else if (value instanceof Double) {
				replacements[i] = String.format("%.1f", value);
			} else {
				throw new IllegalArgumentException("Unexpected variable type: " + value.getClass());
			}
		}
		String result = text;
		for (Object replacement : replacements) {
			// Each replaceFirst fills the leftmost remaining "@s", so values land in list order.
			result = result.replaceFirst("@s", replacement.toString());
		}
		return result;
	}

	// 渲染多行文本
	private void renderMultiLineText(PoseStack ms, String text, int x, int startY, int i, int color) {
		int lineLength = 0;
		float scale = 1;
		int textLength = text.length();
		// i is 0 for skills and 1 for the passive; for example, a 130-character skill in a
		// language other than zh_tw is under 240, so it gets scale 0.8 and 60 characters per line.
		if (i == 0) {
			if (textLength < getLineLengthByLanguage(160, 240)) {
				scale = 0.8f;
				lineLength = getLineLengthByLanguage(40, 60);
			} else {
				lineLength = getLineLengthByLanguage(52, 80);
				scale = 0.6f;
			}
		} else {
			if (textLength < getLineLengthByLanguage(150, 232)) {
				lineLength = getLineLengthByLanguage(47, 78);
				scale = 0.8f;
			} else {
				lineLength = getLineLengthByLanguage(62, 100);
				scale = 0.6f;
			}
		}
		// 将字符串分割成多行
		int lines = (textLength + lineLength - 1) / lineLength;
		ms.m_85836_();
		ms.m_85841_(scale, scale, 1);
		for (int j = 0; j < lines; j++) {
			int start = j * lineLength;
			int end = Math.min(start + lineLength, textLength);
			// Dividing by the scale before m_85841_ shrinks the drawing puts text back at unscaled
			// x and startY + j * 9, so lines stay 9 units apart in panel space.
			float scaledX = x / scale;
			float scaledY = (startY + j * 9) / scale;
			this.f_96547_.m_92883_(ms, text.substring(start, end), scaledX, scaledY, color);
		}
		ms.m_85849_();
	}

	private int getLineLengthByLanguage(int zw_ch_length, int default_length) {
		LanguageInfo currentLanguageInfo = Minecraft.m_91087_().m_91102_().m_118983_();
		String currentLanguageCode = currentLanguageInfo.getCode();
		// Only the exact code "zh_tw" gets the shorter lengths; every other language gets the
		// default.
		if ("zh_tw".equals(currentLanguageCode)) {
		    return zw_ch_length;
		}
		return default_length;
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.imagebutton_backpage = new ImageButton(this.f_97735_ + 343, this.f_97736_ + 2, 12, 12, 0, 0, 12, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_backpage.png"), 12, 24, e -> {
			
		});
		guistate.put("button:imagebutton_backpage", this.imagebutton_backpage);
		this.m_142416_(imagebutton_backpage);
	}
}
