package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModKeyMappings;
import net.minecraft.client.KeyMapping;

public class GetKeySksmallProcedure {
	public static String execute() {
		// Same short label as the other key getters, with "control" and "alternate" also
		// shortened.
		KeyMapping key = AnimeassemblyModKeyMappings.SMALLSKILL;
		String keyName = key.m_90865_();
		String ewf = "";
		if(keyName.contains("key.keyboard."))
         {
         ewf = keyName.replace("key.keyboard.", "");
         if(keyName.contains("keypad."))
         {
         ewf = ewf.replace("keypad.", "P");
         }
         if(keyName.contains("left."))
         {
         ewf = ewf.replace("left.", "L");
         }else if(keyName.contains("right."))
         {
          ewf = ewf.replace("right.", "R");
         }
		    
}else if(keyName.contains("key.mouse."))
{
 ewf = keyName.replace("key.mouse.", "M");
 if(keyName.contains("left."))
 {
 ewf = ewf.replace("left.", "L");
 }else if(keyName.contains("right."))
 {
  ewf = ewf.replace("right.", "R");
 }
 
}
// This must run before upper-casing, since the match is lower case. For example,
// "key.keyboard.left.control" becomes "Lctrl" and then "LCTRL".
if(ewf.contains("control")) {
	ewf = ewf.replace("control", "ctrl");
}

		if(ewf.contains("alternate")) {
			ewf = ewf.replace("alternate", "alt");
		}
		ewf = ewf.toUpperCase();
		return ewf;
	}
}
