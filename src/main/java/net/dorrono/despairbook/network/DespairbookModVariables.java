/*
 * Keeps one set of game variables per level and copies it to clients. On the server,
 * WorldVariables.get loads or creates the copy stored under DATA_NAME, syncData marks it and sends
 * it to every player of that level, and logging in sends it once. Each received
 * SavedDataSyncMessage replaces the static client copy, which get returns for any non-server
 * level.
 */
package net.dorrono.despairbook.network;

import java.util.function.Supplier;

import net.dorrono.despairbook.DespairbookMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The outer class listens on the mod bus for setup, while the nested handler class below uses the
 * default bus, where login events are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DespairbookModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DespairbookMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * A player who joins gets the current world variables.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Only ServerPlayer instances are sent anything, and they get the variables of the
			// level they are in.
			if (event.getEntity() instanceof ServerPlayer player)
				DespairbookMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(WorldVariables.get(player.m_9236_())));
		}
	}

	/**
	 * The game's state, saved with the level. The server level holds the saved copy; clients
	 * hold a copy that each sync replaces.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "despairbook_worldvars";
		/**
		 * Fresh data starts with every flag false and every time at 0.
		 */
		public boolean Search_phase = false;
		public boolean classtrial = false;
		public boolean classtrial_no = false;
		public boolean classtriala_vote = false;
		public boolean allow_item_drop = false;
		public double classtrial_time = 0;
		public double classtrial_time_a = 0;
		public double classtrial_time_s = 0;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Keys here must match m_7176_ exactly; a key renamed in only one of the two loses that
		 * value on reload and on every sync.
		 */
		public void read(CompoundTag nbt) {
			Search_phase = nbt.m_128471_("Search_phase");
			classtrial = nbt.m_128471_("classtrial");
			classtrial_no = nbt.m_128471_("classtrial_no");
			classtriala_vote = nbt.m_128471_("classtriala_vote");
			allow_item_drop = nbt.m_128471_("allow_item_drop");
			classtrial_time = nbt.m_128459_("classtrial_time");
			classtrial_time_a = nbt.m_128459_("classtrial_time_a");
			classtrial_time_s = nbt.m_128459_("classtrial_time_s");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("Search_phase", Search_phase);
			nbt.m_128379_("classtrial", classtrial);
			nbt.m_128379_("classtrial_no", classtrial_no);
			nbt.m_128379_("classtriala_vote", classtriala_vote);
			nbt.m_128379_("allow_item_drop", allow_item_drop);
			nbt.m_128347_("classtrial_time", classtrial_time);
			nbt.m_128347_("classtrial_time_a", classtrial_time_a);
			nbt.m_128347_("classtrial_time_s", classtrial_time_s);
			return nbt;
		}

		/**
		 * Marks the data for saving and sends the whole set to the level's players.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Sends happen only for a ServerLevel; on any other level only m_77762_ runs.
			if (world instanceof ServerLevel level) {
				for (ServerPlayer player : level.m_6907_())
					DespairbookMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(this));
			}
		}

		/**
		 * Holds the defaults until the first sync arrives, and each sync replaces it as a whole
		 * object rather than updating it.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// The two factories cover both cases: load for a stored tag, and new for a level
				// with none yet.
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			} else {
				// Any other LevelAccessor, a client level among them, shares this one static
				// object, so changes made there are sent nowhere.
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final WorldVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// The receiver decodes into a new WorldVariables, so it never shares an object with
			// the sender.
			this.data = WorldVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(WorldVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a copy received on the client is used; one arriving on the server is
				// dropped.
				if (context.getDirection().getReceptionSide().isClient())
					WorldVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}
}
