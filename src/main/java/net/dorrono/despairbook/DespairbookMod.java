/*
 * Wires the mod into Forge: the constructor hands six deferred registers to the mod event bus, and
 * the class owns the one network channel. Message classes join that channel by calling
 * addNetworkMessage from their own common setup handlers, and each class gets the next message ID.
 */
package net.dorrono.despairbook;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.dorrono.despairbook.init.DespairbookModBlockEntities;
import net.dorrono.despairbook.init.DespairbookModBlocks;
import net.dorrono.despairbook.init.DespairbookModItems;
import net.dorrono.despairbook.init.DespairbookModMenus;
import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.dorrono.despairbook.init.DespairbookModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's entry point. Every register of the mod joins the mod bus here, and the network
 * messages join PACKET_HANDLER as they register themselves in common setup.
 */
@Mod(DespairbookMod.MODID)
public class DespairbookMod {
	/**
	 * Also the namespace of every register and of the channel's id.
	 */
	public static final String MODID = "despairbook";

	public DespairbookMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DespairbookModBlocks.REGISTRY.register(bus);
		DespairbookModBlockEntities.REGISTRY.register(bus);
		DespairbookModItems.REGISTRY.register(bus);
		DespairbookModTabs.REGISTRY.register(bus);
		DespairbookModMobEffects.REGISTRY.register(bus);
		DespairbookModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named despairbook:despairbook, and both acceptance checks compare the peer's
	 * version with "1", so a side reporting any other string is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * IDs follow the order of addNetworkMessage calls, so client and server must register messages
	 * in the same order for an ID to mean the same class on both sides.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
