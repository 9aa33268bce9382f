// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	/** The mappings registered with the game's options. */
	public static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final String name;
	private final int keyCode;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
	}

	/** The GLFW key pressed or released: registered mappings on that key hear of it. */
	public static void set(int keyCode, boolean down) {
		for (KeyMapping mapping : REGISTERED)
			if (mapping.keyCode == keyCode) {
				mapping.m_7249_(down);
				if (down)
					mapping.clickCount++;
			}
	}

	/** setDown */
	public void m_7249_(boolean down) {
		isDown = down;
	}


	/** consumeClick */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** getName */
	public String m_90860_() {
		return name;
	}


	public int keyCode() {
		return keyCode;
	}
}
