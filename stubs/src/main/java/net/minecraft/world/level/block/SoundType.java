// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.world.level.block;

public class SoundType {
	/** The book blocks' sound type. */
	public static final SoundType f_56739_ = new SoundType();
}
