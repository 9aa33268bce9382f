// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public class Style {
	public static final Style f_131099_ = new Style(EnumSet.noneOf(ChatFormatting.class), null, null);
	private final Set<ChatFormatting> formats;
	private final ClickEvent clickEvent;
	private final HoverEvent hoverEvent;

	private Style(Set<ChatFormatting> formats, ClickEvent clickEvent, HoverEvent hoverEvent) {
		this.formats = formats;
		this.clickEvent = clickEvent;
		this.hoverEvent = hoverEvent;
	}

	private Style with(ChatFormatting format, boolean on) {
		Set<ChatFormatting> copy = EnumSet.noneOf(ChatFormatting.class);
		copy.addAll(formats);
		if (on)
			copy.add(format);
		else
			copy.remove(format);
		return new Style(copy, clickEvent, hoverEvent);
	}

	/** withColor */
	public Style m_131140_(ChatFormatting color) {
		// Any format joins the set, so colors pile up, unlike the game, which keeps one color and
		// replaces it on each call.
		return with(color, true);
	}

	/** withBold */
	public Style m_131136_(Boolean bold) {
		return with(ChatFormatting.BOLD, Boolean.TRUE.equals(bold));
	}

	/** withClickEvent */
	public Style m_131142_(ClickEvent event) {
		return new Style(formats, event, hoverEvent);
	}

	/** withHoverEvent */
	public Style m_131144_(HoverEvent event) {
		return new Style(formats, clickEvent, event);
	}

	/** getClickEvent */
	public ClickEvent m_131182_() {
		return clickEvent;
	}

	public boolean has(ChatFormatting format) {
		return formats.contains(format);
	}
}
