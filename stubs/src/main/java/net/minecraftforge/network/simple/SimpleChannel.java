// Stand-in for Forge 47 (not served by any registry): only what the mod and its host call.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Each message is written to a FriendlyByteBuf with its index, read back on the other side and
 * handed to its handler. The other side is the one local client and the server player it
 * stands for; a message to a player with no client here is written and dropped.
 */
public class SimpleChannel {
	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byClass = new HashMap<>();
	private final Map<Integer, Registration<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Registration<M> registration = new Registration<>(index, encoder, decoder, handler);
		byClass.put(type, registration);
		byIndex.put(index, registration);
	}

	public boolean isRegistered(Class<?> type) {
		return byClass.containsKey(type);
	}

	public <M> void sendToServer(M message) {
		Minecraft client = Minecraft.m_91087_();
		deliver(encode(message), new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, client.serverPlayer));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		FriendlyByteBuf buffer = encode(message);
		Minecraft client = Minecraft.m_91087_();
		ServerPlayer player = target.player();
		if (client != null && client.serverPlayer == player)
			deliver(buffer, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		Registration<M> registration = (Registration<M>) byClass.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeInt(registration.index());
		registration.encoder().accept(message, buffer);
		return buffer;
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(FriendlyByteBuf buffer, NetworkEvent.Context context) {
		Registration<M> registration = (Registration<M>) byIndex.get(buffer.readInt());
		M message = registration.decoder().apply(buffer);
		registration.handler().accept(message, () -> context);
	}
}
