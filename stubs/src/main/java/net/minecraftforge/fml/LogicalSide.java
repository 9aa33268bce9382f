// Stand-in for Forge 47 (not served by any registry): only what the mod and its host call.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}

}
