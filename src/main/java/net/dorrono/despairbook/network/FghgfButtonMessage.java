/*
 * Carries a seat vote press to the server: a button ID, three ints and the typed text, written and
 * read in one order, then acted on in the main thread with the sender. Common setup registers it
 * on DespairbookMod's channel.
 */
package net.dorrono.despairbook.network;

import java.util.function.Supplier;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.util.VoteManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The seat vote screen's button, with the seat number typed into it. Button 0 casts the vote
 * under the player's display name, the name the vote's participants are listed by.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FghgfButtonMessage {
	private final int buttonID, x, y, z;
	private final String textboxValue;

	public FghgfButtonMessage(FriendlyByteBuf buffer) {
		// Fields are read in the order buffer writes them, with the text last.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.m_130277_());
	}

	public FghgfButtonMessage(int buttonID, int x, int y, int z, String textboxValue) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.textboxValue = textboxValue;
	}

	public static void buffer(FghgfButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.m_130070_(message.textboxValue);
	}

	public static void handler(FghgfButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The vote is cast for getSender, the player whose client sent this message.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z, message.textboxValue));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, String textboxValue) {
		if (buttonID == 0) {
			// The typed text reaches VoteManager as is; no number check happens in this handler,
			// and IDs other than 0 cast nothing.
			VoteManager.addVote(entity.m_5446_().getString(), textboxValue);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DespairbookMod.addNetworkMessage(FghgfButtonMessage.class, FghgfButtonMessage::buffer, FghgfButtonMessage::new, FghgfButtonMessage::handler);
	}
}
