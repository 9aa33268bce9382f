package net.dorrono.despairbook;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.server.level.ServerPlayer;
import standin.Host;

/** A new world through the host for each test: Steve, an op who plays the local client, and Alex. */
abstract class HostTest {
	Host host;
	ServerPlayer steve, alex;

	@BeforeEach
	void boot() {
		host = new Host(new HashMap<>());
		steve = host.join("Steve", 2);
		alex = host.join("Alex", 0);
	}

	/** What the server printed so far, of the lines that start with prefix. */
	List<String> output(String prefix) {
		return host.server.output().stream().filter(l -> l.startsWith(prefix)).toList();
	}
}
