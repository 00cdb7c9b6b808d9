/*
 * Makes a short upper-case label from one key mapping's saved name, removing the keyboard or mouse
 * prefix, shortening keypad and side markers, and abbreviating control and alternate.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModKeyMappings;
import net.minecraft.client.KeyMapping;

public class GetKeySksmallProcedure {
	public static String execute() {
		KeyMapping key = AnimeassemblyModKeyMappings.SMALLSKILL;
		String keyName = key.m_90865_();
		String label = "";
		if(keyName.contains("key.keyboard."))
         {
         label = keyName.replace("key.keyboard.", "");
         if(keyName.contains("keypad."))
         {
         label = label.replace("keypad.", "P");
         }
         if(keyName.contains("left."))
         {
         label = label.replace("left.", "L");
         }else if(keyName.contains("right."))
         {
          label = label.replace("right.", "R");
         }
		    
}else if(keyName.contains("key.mouse."))
{
 label = keyName.replace("key.mouse.", "M");
 if(keyName.contains("left."))
 {
 label = label.replace("left.", "L");
 }else if(keyName.contains("right."))
 {
  label = label.replace("right.", "R");
 }
 
}
// Example: key.keyboard.left.control becomes left.control, then Lcontrol, then Lctrl, and finally
// LCTRL.
if(label.contains("control")) {
	label = label.replace("control", "ctrl");
}

		// Likewise key.keyboard.right.alternate ends as RALT; both word swaps run on lower-case
		// text, so they must come before upper-casing.
		if(label.contains("alternate")) {
			label = label.replace("alternate", "alt");
		}
		label = label.toUpperCase();
		return label;
	}
}
