// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call. Rendering is plain: nothing is drawn.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ZERO, ONE_MINUS_SRC_ALPHA
	}
}
