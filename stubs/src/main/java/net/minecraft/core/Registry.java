// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.core;

/** Marker for registry keys; the stand-in's registries are Forge's (IForgeRegistry). */
public interface Registry<T> {
}
