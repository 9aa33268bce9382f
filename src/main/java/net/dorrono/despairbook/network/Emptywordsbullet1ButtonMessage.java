/*
 * Carries a button press from the truth bullet screen to the server: four ints and the text box's
 * string, written and read in the same order, then handled on the main thread with the sending
 * player. Common setup adds it to DespairbookMod's channel.
 */
package net.dorrono.despairbook.network;

import java.util.function.Supplier;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.procedures.Emptywordsbullet2Procedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The truth bullet screen's button, with the text typed into it. Button 0 writes the bullet.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Emptywordsbullet1ButtonMessage {
	private final int buttonID, x, y, z;
	private final String textboxValue;

	public Emptywordsbullet1ButtonMessage(FriendlyByteBuf buffer) {
		// The string is read last because buffer writes it after the four ints.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.m_130277_());
	}

	public Emptywordsbullet1ButtonMessage(int buttonID, int x, int y, int z, String textboxValue) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.textboxValue = textboxValue;
	}

	public static void buffer(Emptywordsbullet1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.m_130070_(message.textboxValue);
	}

	public static void handler(Emptywordsbullet1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the player who sent the message, so the action is taken for that player.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z, message.textboxValue));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, String textboxValue) {
		// Any button ID other than 0 is ignored.
		if (buttonID == 0) {
			// x, y and z come from the message as sent, and the level is the sender's own.
			Emptywordsbullet2Procedure.execute(entity.m_9236_(), x, y, z, entity, textboxValue);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DespairbookMod.addNetworkMessage(Emptywordsbullet1ButtonMessage.class, Emptywordsbullet1ButtonMessage::buffer, Emptywordsbullet1ButtonMessage::new, Emptywordsbullet1ButtonMessage::handler);
	}
}
