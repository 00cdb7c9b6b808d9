// Stand-in for net.minecraftforge.fml.common.Mod (Forge, not served by any registry): marks the mod's main class.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	String value();

	// a class whose static @SubscribeEvent methods the loader registers on one of the buses
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface EventBusSubscriber {
		Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };

		String modid() default "";

		Bus bus() default Bus.FORGE;

		public enum Bus {
			FORGE, MOD
		}
	}
}
