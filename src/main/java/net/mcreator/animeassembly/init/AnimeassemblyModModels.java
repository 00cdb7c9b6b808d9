/*
 * Tells the client which model layer shapes exist, so that renderers can later bake models by
 * looking them up by layer location. Forge fires the layer-definition event on the client mod bus,
 * and the single handler below pairs each model class's LAYER_LOCATION with that class's
 * createBodyLayer factory. The game calls those factories later, when it builds the baked model
 * set. A model whose location is not paired here cannot be baked, so a renderer that asks for it
 * fails when that renderer is created.
 */
package net.mcreator.animeassembly.init;

import net.mcreator.animeassembly.client.model.ModelAis;
import net.mcreator.animeassembly.client.model.ModelAisV1;
import net.mcreator.animeassembly.client.model.ModelAisV2;
import net.mcreator.animeassembly.client.model.ModelAisV3;
import net.mcreator.animeassembly.client.model.ModelAisV4;
import net.mcreator.animeassembly.client.model.ModelAisV5;
import net.mcreator.animeassembly.client.model.ModelAisV6;
import net.mcreator.animeassembly.client.model.ModelAisV7;
import net.mcreator.animeassembly.client.model.ModelbakugoA;
import net.mcreator.animeassembly.client.model.Modelbakugogolve;
import net.mcreator.animeassembly.client.model.Modelbomb;
import net.mcreator.animeassembly.client.model.Modelcursed_aka_cube;
import net.mcreator.animeassembly.client.model.Modelcursed_ao_cube;
import net.mcreator.animeassembly.client.model.Modeldizzyeffect;
import net.mcreator.animeassembly.client.model.Modelgiltraps;
import net.mcreator.animeassembly.client.model.Modelgolem;
import net.mcreator.animeassembly.client.model.Modellightning1;
import net.mcreator.animeassembly.client.model.Modellightning2;
import net.mcreator.animeassembly.client.model.ModelmeguminHat;
import net.mcreator.animeassembly.client.model.Modelmurasaki_cube;
import net.mcreator.animeassembly.client.model.Modelplayer;
import net.mcreator.animeassembly.client.model.Modelplayerarmor;
import net.mcreator.animeassembly.client.model.Modelrecon;
import net.mcreator.animeassembly.client.model.Modelrevue_cape;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV1;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV10;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV12;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV13;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV14;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV15;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV2;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV3;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV4;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV5;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV6;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV7;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV8;
import net.mcreator.animeassembly.client.model.ModelsaokiritoV9;
import net.mcreator.animeassembly.client.model.Modelsmall_aka_cube;
import net.mcreator.animeassembly.client.model.Modelsmall_ao_cube;
import net.mcreator.animeassembly.client.model.Modelweb;
import net.mcreator.animeassembly.client.model.Modelwolverineclaws;
import net.mcreator.animeassembly.client.model.Modelwwww;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Layer registration is a mod-bus event, so the MOD bus is required for the handler to be called.
 * Dist.CLIENT keeps this class, which refers to client-only rendering and model types, from being
 * loaded on a dedicated server where those classes do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class AnimeassemblyModModels {
	// Being static and annotated is enough for the subscriber annotation on the class to register
	// this method. Its parameter type selects the one event it receives.
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call passes a method reference rather than a built definition, so createBodyLayer
		// is not run at this point. The location is the key that a renderer later passes when it
		// bakes the layer, which is why it must be the same constant the model class exposes.
		event.registerLayerDefinition(ModelsaokiritoV1.LAYER_LOCATION, ModelsaokiritoV1::createBodyLayer);
		event.registerLayerDefinition(Modelgolem.LAYER_LOCATION, Modelgolem::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV15.LAYER_LOCATION, ModelsaokiritoV15::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV2.LAYER_LOCATION, ModelsaokiritoV2::createBodyLayer);
		// Modelplayer and Modelplayerarmor each have their own location, so a renderer that needs
		// both shapes bakes two separate layers.
		event.registerLayerDefinition(Modelplayer.LAYER_LOCATION, Modelplayer::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV3.LAYER_LOCATION, ModelsaokiritoV3::createBodyLayer);
		event.registerLayerDefinition(ModelbakugoA.LAYER_LOCATION, ModelbakugoA::createBodyLayer);
		event.registerLayerDefinition(Modeldizzyeffect.LAYER_LOCATION, Modeldizzyeffect::createBodyLayer);
		event.registerLayerDefinition(ModelmeguminHat.LAYER_LOCATION, ModelmeguminHat::createBodyLayer);
		event.registerLayerDefinition(Modellightning1.LAYER_LOCATION, Modellightning1::createBodyLayer);
		event.registerLayerDefinition(ModelAisV2.LAYER_LOCATION, ModelAisV2::createBodyLayer);
		event.registerLayerDefinition(Modelgiltraps.LAYER_LOCATION, Modelgiltraps::createBodyLayer);
		event.registerLayerDefinition(Modelplayerarmor.LAYER_LOCATION, Modelplayerarmor::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV5.LAYER_LOCATION, ModelsaokiritoV5::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV4.LAYER_LOCATION, ModelsaokiritoV4::createBodyLayer);
		event.registerLayerDefinition(Modelwolverineclaws.LAYER_LOCATION, Modelwolverineclaws::createBodyLayer);
		event.registerLayerDefinition(ModelAisV3.LAYER_LOCATION, ModelAisV3::createBodyLayer);
		event.registerLayerDefinition(Modelrecon.LAYER_LOCATION, Modelrecon::createBodyLayer);
		event.registerLayerDefinition(Modelcursed_aka_cube.LAYER_LOCATION, Modelcursed_aka_cube::createBodyLayer);
		event.registerLayerDefinition(Modelsmall_aka_cube.LAYER_LOCATION, Modelsmall_aka_cube::createBodyLayer);
		// Lookups go by location rather than by position in this list, so the lines can be
		// reordered freely without changing which definition a renderer receives.
		event.registerLayerDefinition(ModelAis.LAYER_LOCATION, ModelAis::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV6.LAYER_LOCATION, ModelsaokiritoV6::createBodyLayer);
		event.registerLayerDefinition(ModelAisV4.LAYER_LOCATION, ModelAisV4::createBodyLayer);
		event.registerLayerDefinition(Modelcursed_ao_cube.LAYER_LOCATION, Modelcursed_ao_cube::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV12.LAYER_LOCATION, ModelsaokiritoV12::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV10.LAYER_LOCATION, ModelsaokiritoV10::createBodyLayer);
		event.registerLayerDefinition(Modellightning2.LAYER_LOCATION, Modellightning2::createBodyLayer);
		event.registerLayerDefinition(ModelAisV5.LAYER_LOCATION, ModelAisV5::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV7.LAYER_LOCATION, ModelsaokiritoV7::createBodyLayer);
		event.registerLayerDefinition(Modelrevue_cape.LAYER_LOCATION, Modelrevue_cape::createBodyLayer);
		event.registerLayerDefinition(Modelsmall_ao_cube.LAYER_LOCATION, Modelsmall_ao_cube::createBodyLayer);
		event.registerLayerDefinition(ModelAisV6.LAYER_LOCATION, ModelAisV6::createBodyLayer);
		event.registerLayerDefinition(Modelweb.LAYER_LOCATION, Modelweb::createBodyLayer);
		event.registerLayerDefinition(ModelAisV1.LAYER_LOCATION, ModelAisV1::createBodyLayer);
		event.registerLayerDefinition(Modelbomb.LAYER_LOCATION, Modelbomb::createBodyLayer);
		event.registerLayerDefinition(Modelwwww.LAYER_LOCATION, Modelwwww::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV8.LAYER_LOCATION, ModelsaokiritoV8::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV14.LAYER_LOCATION, ModelsaokiritoV14::createBodyLayer);
		event.registerLayerDefinition(Modelmurasaki_cube.LAYER_LOCATION, Modelmurasaki_cube::createBodyLayer);
		event.registerLayerDefinition(Modelbakugogolve.LAYER_LOCATION, Modelbakugogolve::createBodyLayer);
		event.registerLayerDefinition(ModelsaokiritoV9.LAYER_LOCATION, ModelsaokiritoV9::createBodyLayer);
		event.registerLayerDefinition(ModelAisV7.LAYER_LOCATION, ModelAisV7::createBodyLayer);
		// A new model class needs its own line here, pairing its LAYER_LOCATION with its factory.
		// Without that line the class compiles, but its layer is never defined and baking it fails
		// when its renderer is built.
		event.registerLayerDefinition(ModelsaokiritoV13.LAYER_LOCATION, ModelsaokiritoV13::createBodyLayer);
	}
}
