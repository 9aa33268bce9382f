// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.network.chat;

public class ClickEvent {
	private final String value;

	public ClickEvent(Action action, String value) {
		this.value = value;
	}


	public String m_130623_() {
		return value;
	}

	public enum Action {
		RUN_COMMAND
	}
}
