// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** One server with one level. What it prints (messages players get, sounds, commands run) goes to its output. */
public class MinecraftServer implements CommandSource {
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList();
	private final Map<String, CompoundTag> savedData;
	private final ServerLevel level;
	private final List<String> output = new ArrayList<>();
	private int tickCount;

	/** savedData: what an earlier save of this world left, or an empty map for a new world. */
	public MinecraftServer(Map<String, CompoundTag> savedData) {
		this.savedData = savedData;
		this.level = new ServerLevel(this, savedData);
	}

	public ServerLevel overworld() {
		return level;
	}

	public Commands m_129892_() {
		return commands;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public int m_129921_() {
		return tickCount;
	}


	public List<String> output() {
		return output;
	}

	public void out(String line) {
		output.add(line);
		System.out.println(line);
	}

	/** The console's own command source, at permission level 4. */
	public CommandSourceStack m_129893_() {
		return new CommandSourceStack(this, new Vec3(0, 0, 0), new Vec2(0, 0), level, 4, "Server", Component.m_237113_("Server"), this, null);
	}

	@Override
	public void m_213846_(Component message) {
		out("[Server] " + message.getString());
	}

	public void join(ServerPlayer player) {
		playerList.m_11314_().add(player);
		level.m_6907_().add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** tickServer: the tick count, then the server and level tick events around the players' ticks. */
	public void tick() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
		for (ServerPlayer player : new ArrayList<>(level.m_6907_()))
			player.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	/** saveAllChunks: dirty saved data goes to the world's store of tags, which a new server can load. */
	public Map<String, CompoundTag> save() {
		level.m_8895_().m_78151_();
		return new HashMap<>(savedData);
	}
}
