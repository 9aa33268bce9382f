/*
 * Carries one screen element's new state from the client to the server and stores it in the
 * sender's open menu. The writer (buffer) and the reader (the FriendlyByteBuf constructor) must
 * agree on order: the element type as an int, the name as a string, then a string when the type is
 * 0 or a boolean for any other type. The handler queues its work on the server's main thread and
 * puts the state into the menu's state map under the key "type:name". registerMessage adds all
 * three to the mod's channel at common setup.
 */
package net.dorrono.despairbook.network;

import java.util.function.Supplier;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.init.DespairbookModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A screen element's new state, from the client to the server's copy of the open menu. Element
 * type 0 is a text box (a String state), 1 a check box (a Boolean state).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MenuStateUpdateMessage {
	private final int elementType;
	private final String name;
	/**
	 * Holds a String when elementType is 0 and a Boolean otherwise; buffer casts by that rule, so
	 * a pair that breaks it throws ClassCastException when written.
	 */
	private final Object state;

	public MenuStateUpdateMessage(int elementType, String name, Object state) {
		this.elementType = elementType;
		this.name = name;
		this.state = state;
	}

	public MenuStateUpdateMessage(FriendlyByteBuf buffer) {
		this.elementType = buffer.readInt();
		this.name = buffer.m_130277_();
		// Any type other than 0 is read as a boolean, so this matches buffer byte for byte only
		// when both sides see the same type.
		this.state = elementType == 0 ? buffer.m_130277_() : (Object) buffer.readBoolean();
	}

	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		if (message.elementType == 0)
			buffer.m_130070_((String) message.state);
		else
			buffer.writeBoolean((Boolean) message.state);
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// A null sender, or an open menu that is not a MenuAccessor, drops the update. A text
			// box named Search is stored under "0:Search", the key ContainerTest reads on both
			// sides.
			if (context.getSender() != null && context.getSender().f_36096_ instanceof DespairbookModMenus.MenuAccessor menu)
				menu.getMenuState().put(message.elementType + ":" + message.name, message.state);
		});
		// The packet is marked handled at once, while the map update runs later on the main
		// thread.
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DespairbookMod.addNetworkMessage(MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::new, MenuStateUpdateMessage::handler);
	}
}
