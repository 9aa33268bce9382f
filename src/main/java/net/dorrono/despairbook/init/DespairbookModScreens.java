/*
 * During client setup, binds three menu types from DespairbookModMenus to their screen
 * constructors. Also declares an interface that lets code push an element's state to a screen,
 * keyed by element type and name.
 */
package net.dorrono.despairbook.init;

import net.dorrono.despairbook.client.gui.AsdjhjScreen;
import net.dorrono.despairbook.client.gui.Emptywordsbullet1Screen;
import net.dorrono.despairbook.client.gui.FghgfScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DespairbookModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the bindings to the main thread instead of the parallel setup
		// dispatch. The menu types must already be registered, or get() fails.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(DespairbookModMenus.EMPTYWORDSBULLET_1.get(), Emptywordsbullet1Screen::new);
			MenuScreens.m_96206_(DespairbookModMenus.FGHGF.get(), FghgfScreen::new);
			MenuScreens.m_96206_(DespairbookModMenus.ASDJHJ.get(), AsdjhjScreen::new);
		});
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
