/*
 * Defines one client key binding, defaulting to P, and registers it in the key-mapping
 * registration event on the mod bus. When the binding goes from up to down, it sends a ViewMessage
 * to the server and runs the same press action locally for the client player. A separate client
 * tick listener calls m_90859_ on the binding each tick, but only while f_91080_ is null.
 */
package net.dorrono.despairbook.init;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.network.ViewMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DespairbookModKeyMappings {
	public static final KeyMapping VIEW = new KeyMapping("key.despairbook.view", GLFW.GLFW_KEY_P, "key.categories.despairbook") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// isDownOld remembers the last state, so only the change from up to down acts. Holding
			// the key, or repeated m_7249_(true) calls, sends one message, not one per call.
			if (this.isDownOld != isDown && isDown) {
				// The same two zero arguments go to the server message and to the local
				// pressAction call.
				DespairbookMod.PACKET_HANDLER.sendToServer(new ViewMessage(0, 0));
				ViewMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(VIEW);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				VIEW.m_90859_();
			}
		}
	}
}
