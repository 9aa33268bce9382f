// Stand-in for Forge 47 (not served by any registry): only what the mod and its host call.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
