// Stand-in for Forge 47 (not served by any registry): only what the mod and its host call.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
