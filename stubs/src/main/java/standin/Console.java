// Stand-in host (for the dedicated server's console): the start of the console server.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Boots the mod and a server, joins the players named as arguments ("Name" at permission level
 * 0, "Name=2" at level 2; the first is the local client's), then runs standard input's lines.
 */
public final class Console {
	public static void main(String[] args) throws IOException {
		Host host = new Host(new HashMap<>());
		for (String arg : args) {
			String[] parts = arg.split("=", 2);
			host.join(parts[0], parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			host.run(line);
	}
}
