// Stand-in host (for FML and the Minecraft server and client): loads the mod as FML would and runs one server with one local client.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The mod is loaded once per JVM, as FML loads it: its mixins applied, its @Mod class built, every
 * @Mod.EventBusSubscriber class registered on the bus it names (client ones too, since this one
 * process plays both the server and its client), then the registry, setup and key mapping events.
 * Each Host is then a server with one level, a command dispatcher, and the local client of the
 * first player to join.
 */
public final class Host {
	private static final List<String> STAND_IN_PACKAGES = List.of("net.minecraft.", "net.minecraftforge.", "com.mojang.", "standin.");
	private static String modId;
	public final MinecraftServer server;
	public final ServerLevel level;
	public Minecraft client;

	/** savedWorld: what an earlier server's save() gave, or an empty map for a new world. */
	public Host(Map<String, CompoundTag> savedWorld) {
		loadMod();
		server = new MinecraftServer(savedWorld);
		level = server.overworld();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
	}

	public static synchronized String loadMod() {
		if (modId != null)
			return modId;
		MixinHost.apply();
		ClassLoader loader = Host.class.getClassLoader();
		URL modsToml = loader.getResource("META-INF/mods.toml");
		try (InputStream in = modsToml.openStream()) {
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!m.find())
				throw new IllegalStateException("No modId in " + modsToml);
			modId = m.group(1);
			Language.getInstance().loadNamespace(modId);
			// The vanilla sound the mod plays.
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation("entity.experience_orb.pickup"), SoundEvent.m_262824_(new ResourceLocation("entity.experience_orb.pickup")));
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			Class<?> modClass = null;
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
					if (STAND_IN_PACKAGES.stream().anyMatch(name::startsWith))
						continue;
					Class<?> type = Class.forName(name, false, loader);
					Mod mod = type.getAnnotation(Mod.class);
					if (mod != null && mod.value().equals(modId))
						modClass = type;
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null)
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod(\"" + modId + "\") class under " + root);
			modClass.getDeclaredConstructor().newInstance();
			for (ForgeRegistry<?> registry : ForgeRegistry.ALL)
				modBus.post(new RegisterEvent(registry));
			FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
			modBus.post(commonSetup);
			commonSetup.runEnqueuedWork();
			FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
			modBus.post(clientSetup);
			clientSetup.runEnqueuedWork();
			modBus.post(new RegisterKeyMappingsEvent());
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot load the mod", e);
		}
		return modId;
	}

	/** A player joins with a permission level; the first to join is the local client's player. */
	public ServerPlayer join(String name, int permissionLevel) {
		ServerPlayer player = new ServerPlayer(server, level, name, permissionLevel);
		if (client == null)
			client = new Minecraft(player);
		server.join(player);
		return player;
	}

	public ServerPlayer player(String name) {
		return level.m_6907_().stream().filter(p -> p.m_7755_().getString().equals(name)).findFirst().orElse(null);
	}

	/** Server ticks, each followed by the client's: it learns its player's state, then ticks. */
	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			server.tick();
			if (client != null) {
				client.sync();
				client.tick();
			}
		}
	}

	/** A console line: "/cmd" runs as the console, "Name: /cmd" as that player, "tick N" ticks. */
	public void run(String line) {
		line = line.trim();
		int colon = line.indexOf(": /");
		ServerPlayer player = colon > 0 ? player(line.substring(0, colon)) : null;
		if (line.isEmpty()) {
			return;
		} else if (line.startsWith("tick ")) {
			tick(Integer.parseInt(line.substring(5).trim()));
		} else if (line.startsWith("/")) {
			server.m_129892_().m_230957_(server.m_129893_(), line);
		} else if (player != null) {
			server.m_129892_().m_230957_(player.m_20203_(), line.substring(colon + 2));
		} else {
			server.out("Unknown console line (\"/cmd\", \"Name: /cmd\" or \"tick N\"): " + line);
		}
	}
}
