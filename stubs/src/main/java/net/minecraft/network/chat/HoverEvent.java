// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.network.chat;

public class HoverEvent {
	private final Action<?> action;
	private final Object value;

	public <T> HoverEvent(Action<T> action, T value) {
		this.action = action;
		this.value = value;
	}

	public Object value() {
		return value;
	}

	public static class Action<T> {
		/** SHOW_TEXT */
		public static final Action<Component> f_130831_ = new Action<>();
	}
}
