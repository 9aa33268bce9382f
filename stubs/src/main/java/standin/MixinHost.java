// Stand-in host's mixin service (a stand-in for the Forge launcher's part): boots Mixin and defines the transformed targets.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Applies the mixin configs that the class path's META-INF/MANIFEST.MF files name (MixinConfigs),
 * as Forge's launcher does: each target class is read as bytes, run through Mixin's transformer
 * and defined in the host's class loader before anything loads the original. apply() must run
 * before any code touches a target class (AbstractContainerMenu or a subclass of it).
 */
public final class MixinHost {
	private static boolean applied;

	public static synchronized void apply() {
		if (applied)
			return;
		MixinBootstrap.init();
		StandInMixinService service = (StandInMixinService) MixinService.getService();
		for (String config : configsFromManifests())
			Mixins.addConfiguration(config);
		// The queue of configs empties as Mixin selects them, so they are taken now.
		List<Config> configs = List.copyOf(Mixins.getConfigs());
		service.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = service.transformerFactory.createTransformer();
		// Asking about any class makes Mixin select and prepare the configs, so their targets are known.
		transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), MixinHost.class.getName());
		Set<String> targets = new TreeSet<>();
		for (Config config : configs)
			targets.addAll(config.getConfig().getTargets());
		if (targets.isEmpty())
			throw new IllegalStateException("No mixin targets found in the configs " + configs);
		for (String target : targets)
			define(target, transformer.transformClassBytes(target, target, read(target)), targets);
		applied = true;
	}

	/**
	 * Defines the class through a lookup in its own package: an anchor class beside it that loads
	 * nothing but JDK types, so that loading the anchor cannot load a target first.
	 */
	private static void define(String target, byte[] bytes, Set<String> targets) {
		int dot = target.lastIndexOf('.');
		URL url = StandInMixinService.loader().getResource(target.replace('.', '/') + ".class");
		try (Stream<Path> files = Files.list(Path.of(url.toURI()).getParent())) {
			for (Path file : files.toList()) {
				String name = target.substring(0, dot + 1) + file.getFileName().toString().replace(".class", "");
				if (file.toString().endsWith(".class") && !targets.contains(name) && loadsOnlyJdk(read(name), targets)) {
					Class<?> anchor = Class.forName(name, false, StandInMixinService.loader());
					MethodHandles.privateLookupIn(anchor, MethodHandles.lookup()).defineClass(bytes);
					return;
				}
			}
		} catch (ReflectiveOperationException | IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Cannot define the transformed " + target, e);
		} catch (LinkageError e) {
			throw new IllegalStateException(target + " was loaded before MixinHost.apply() ran, so its mixins cannot be applied", e);
		}
		throw new IllegalStateException("No class beside " + target + " can anchor its definition");
	}

	private static boolean loadsOnlyJdk(byte[] bytes, Set<String> targets) {
		String text = new String(bytes, StandardCharsets.ISO_8859_1);
		if (targets.stream().anyMatch(t -> text.contains(t.replace('.', '/'))))
			return false;
		ClassReader reader = new ClassReader(bytes);
		return List.of("java/lang/Object", "java/lang/Enum", "java/lang/Record").contains(reader.getSuperName())
				&& Stream.of(reader.getInterfaces()).allMatch(i -> i.startsWith("java/"));
	}

	private static Set<String> configsFromManifests() {
		Set<String> names = new TreeSet<>();
		try {
			for (Enumeration<URL> manifests = StandInMixinService.loader().getResources("META-INF/MANIFEST.MF"); manifests.hasMoreElements();) {
				try (InputStream in = manifests.nextElement().openStream()) {
					String value = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
					if (value != null)
						for (String name : value.split(","))
							names.add(name.trim());
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the class path's manifests", e);
		}
		return names;
	}

	private static byte[] read(String className) {
		try {
			return StandInMixinService.readClassBytes(className);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + className, e);
		}
	}
}
