/*
 * A network message of a button ID and three ints: buffer writes them, the buffer constructor
 * reads them back, and handler queues handleButtonAction with the sending player. registerMessage
 * adds it to DespairbookMod's channel in common setup.
 */
package net.dorrono.despairbook.network;

import java.util.function.Supplier;

import net.dorrono.despairbook.DespairbookMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The search screen's button. The screen handles it locally as well as sending it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AsdjhjButtonMessage {
	private final int buttonID, x, y, z;

	public AsdjhjButtonMessage(FriendlyByteBuf buffer) {
		// Reads in the order buffer writes, buttonID then x, y, z; changing one side alone shifts
		// every field.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public AsdjhjButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AsdjhjButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AsdjhjButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the action on the main thread later; the packet is marked handled at
		// once, before that work runs.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * No procedure is bound to this screen's button, so a press does nothing yet.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Its channel ID is whatever addNetworkMessage's counter holds at this call.
		DespairbookMod.addNetworkMessage(AsdjhjButtonMessage.class, AsdjhjButtonMessage::buffer, AsdjhjButtonMessage::new, AsdjhjButtonMessage::handler);
	}
}
