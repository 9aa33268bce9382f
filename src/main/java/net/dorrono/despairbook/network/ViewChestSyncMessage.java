/*
 * Carries a list of item stacks across the network and, on the client, copies it into a new
 * ViewChestData handed to setClientData. buffer writes an int count and then each stack, and the
 * FriendlyByteBuf constructor reads them back in that order. registerMessage wires the encoder,
 * decoder and handler during common setup.
 */
package net.dorrono.despairbook.network;

import java.util.function.Supplier;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.world.data.ViewChestData;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ViewChestSyncMessage {
	private NonNullList<ItemStack> inventory;

	public ViewChestSyncMessage(FriendlyByteBuf buffer) {
		int size = buffer.readInt();
		// The count is checked against the bytes still unread, so a corrupt count throws before
		// any list is allocated; e.g. 10 with 4 bytes left throws, while 0 gives an empty list.
		if (size < 0 || size > buffer.readableBytes()) {
			throw new IllegalArgumentException("Invalid inventory size: " + size);
		}
		this.inventory = NonNullList.m_122780_(size, ItemStack.f_41583_);
		for (int i = 0; i < size; i++) {
			this.inventory.set(i, buffer.m_130267_());
		}
	}

	public ViewChestSyncMessage(NonNullList<ItemStack> inventory) {
		this.inventory = inventory;
	}

	public static void buffer(ViewChestSyncMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.inventory.size());
		for (ItemStack stack : message.inventory) {
			buffer.m_130055_(stack);
		}
	}

	public static void handler(ViewChestSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the body on the main thread, and messages received on the server do
		// nothing.
		context.enqueueWork(() -> {
			if (context.getDirection().getReceptionSide().isClient()) {
				// 在客户端设置数据
				ViewChestData clientData = new ViewChestData();
				// Copying stops at the shorter length, so extra stacks are dropped and missing
				// ones leave the new data's initial slots; e.g. 30 incoming stacks against 27
				// slots copies 27.
				int count = Math.min(message.inventory.size(), clientData.getInventory().size());
				for (int i = 0; i < count; i++) {
					clientData.getInventory().set(i, message.inventory.get(i).m_41777_());
				}
				ViewChestData.setClientData(clientData);
			}
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DespairbookMod.addNetworkMessage(ViewChestSyncMessage.class, ViewChestSyncMessage::buffer,
				ViewChestSyncMessage::new, ViewChestSyncMessage::handler);
	}
}
