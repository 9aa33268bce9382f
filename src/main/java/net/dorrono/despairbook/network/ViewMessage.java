/*
 * Sends a key press from client to server as two ints, type then pressedms, written and read in
 * that order. On arrival the handler queues pressAction on the server thread with the sending
 * player. For type 0, pressAction runs the view procedure in that player's level, and any other
 * type does nothing. pressedms is carried but not read by pressAction. ContainerTest calls
 * pressAction directly to act for a second player without a key press.
 */
package net.dorrono.despairbook.network;

import java.util.function.Supplier;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.procedures.ViewAnXiaAnJianShiProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The view key was pressed: type 0 is a press. The server opens the evidence chest for the
 * sender.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ViewMessage {
	int type, pressedms;

	public ViewMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ViewMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ViewMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ViewMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender and its level are read inside the queued task, on the server thread where the
		// world may be changed.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// Only type 0 has an action; other types are read and then dropped.
		if (type == 0) {
			ViewAnXiaAnJianShiProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DespairbookMod.addNetworkMessage(ViewMessage.class, ViewMessage::buffer, ViewMessage::new, ViewMessage::handler);
	}
}
