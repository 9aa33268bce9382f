// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft;

public enum ChatFormatting {
	GOLD('6'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f'), BOLD('l');

	private final char code;

	ChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
