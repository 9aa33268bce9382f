// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call. Rendering is plain: nothing is drawn.
package net.minecraft.client.gui;

public class Font {
}
