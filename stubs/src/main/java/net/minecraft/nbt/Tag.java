// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** An NBT value. The stand-in keeps byte, int, double and string values in ValueTag. */
public interface Tag {
	byte m_7060_();

	Tag m_6426_();

	void m_6434_(DataOutput out) throws IOException;

	static Tag read(byte type, DataInput in) throws IOException {
		return switch (type) {
			case 9 -> ListTag.read(in);
			case 10 -> CompoundTag.read(in);
			default -> ValueTag.read(type, in);
		};
	}
}
