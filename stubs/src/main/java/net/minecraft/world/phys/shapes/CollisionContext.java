// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
