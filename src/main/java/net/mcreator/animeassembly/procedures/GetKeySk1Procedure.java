/*
 * Turns the saved name of one key mapping into a short upper-case label for display, stripping the
 * keyboard or mouse prefix and shortening keypad and side markers.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModKeyMappings;
import net.minecraft.client.KeyMapping;

public class GetKeySk1Procedure {
	public static String execute() {
		KeyMapping key = AnimeassemblyModKeyMappings.R;
		String keyName = key.m_90865_();
		String label = "";
		if(keyName.contains("key.keyboard."))
         {
         label = keyName.replace("key.keyboard.", "");
         // Example: key.keyboard.left.shift becomes left.shift, then Lshift, and finally LSHIFT
         // after upper-casing.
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
		// A name with neither prefix leaves label empty, so an empty string is returned.
		label = label.toUpperCase();
		return label;
	}
}
