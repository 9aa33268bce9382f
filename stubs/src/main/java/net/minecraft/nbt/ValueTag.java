// Stand-in for Minecraft 1.20.1 (not served by any registry): one class for NBT's byte, int, double and string tags.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

final class ValueTag implements Tag {
	static final byte BYTE = 1, INT = 3, DOUBLE = 6, STRING = 8;
	final byte type;
	final Object value;

	ValueTag(byte type, Object value) {
		this.type = type;
		this.value = value;
	}

	@Override
	public byte m_7060_() {
		return type;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		switch (type) {
			case BYTE -> out.writeByte((Byte) value);
			case INT -> out.writeInt((Integer) value);
			case DOUBLE -> out.writeDouble((Double) value);
			default -> out.writeUTF((String) value);
		}
	}

	static ValueTag read(byte type, DataInput in) throws IOException {
		return switch (type) {
			case BYTE -> new ValueTag(type, in.readByte());
			case INT -> new ValueTag(type, in.readInt());
			case DOUBLE -> new ValueTag(type, in.readDouble());
			case STRING -> new ValueTag(type, in.readUTF());
			// Only these four payload types are read, and any other type throws here, though the
			// game also reads longs, shorts, floats, arrays and more.
			default -> throw new IOException("Unknown tag type " + type);
		};
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
