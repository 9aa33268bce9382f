// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
	private final String literal;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	MutableComponent(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	/** withStyle */
	public MutableComponent m_130940_(ChatFormatting format) {
		style = style.m_131140_(format);
		return this;
	}

	public MutableComponent m_130944_(ChatFormatting... formats) {
		for (ChatFormatting format : formats)
			m_130940_(format);
		return this;
	}

	/** setStyle */
	public MutableComponent m_130948_(Style style) {
		this.style = style;
		return this;
	}

	/** append */
	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public Style m_7383_() {
		return style;
	}

	public List<Component> m_7360_() {
		return siblings;
	}

	/** The own text of this part, without its siblings. */
	public String contents() {
		if (literal != null)
			return literal;
		String pattern = Language.getInstance().getOrDefault(key);
		StringBuilder out = new StringBuilder();
		Matcher m = ARG.matcher(pattern);
		int next = 0;
		while (m.find()) {
			String value;
			if (m.group(2).equals("%")) {
				value = "%";
			} else {
				int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
				if (index >= args.length)
					return pattern; // as the game does: a pattern short of its arguments shows as it stands
				Object arg = args[index];
				value = arg instanceof Component c ? c.getString() : String.valueOf(arg);
			}
			m.appendReplacement(out, Matcher.quoteReplacement(value));
		}
		m.appendTail(out);
		return out.toString();
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder(contents());
		for (Component sibling : siblings)
			out.append(sibling.getString());
		return out.toString();
	}

	@Override
	public String toString() {
		// This gives the shown text, where the game's toString gives a debug form naming contents
		// and style.
		return getString();
	}
}
