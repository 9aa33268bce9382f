// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.world.entity.ai.attributes;

/** A living entity's attributes; the stand-in's entities have none that the mod reads. */
public class AttributeMap {
}
