// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	/** put */
	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}


	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public void m_128344_(String key, byte value) {
		tags.put(key, new ValueTag(ValueTag.BYTE, value));
	}

	public void m_128405_(String key, int value) {
		tags.put(key, new ValueTag(ValueTag.INT, value));
	}

	public void m_128347_(String key, double value) {
		tags.put(key, new ValueTag(ValueTag.DOUBLE, value));
	}

	public void m_128379_(String key, boolean value) {
		m_128344_(key, (byte) (value ? 1 : 0));
	}

	public void m_128359_(String key, String value) {
		tags.put(key, new ValueTag(ValueTag.STRING, value));
	}

	private Number number(String key) {
		return tags.get(key) instanceof ValueTag v && v.value instanceof Number n ? n : 0;
	}

	public byte m_128445_(String key) {
		return number(key).byteValue();
	}

	public int m_128451_(String key) {
		return number(key).intValue();
	}

	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof ValueTag v && v.value instanceof String s ? s : "";
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** getList: the list under key if its elements are of the given type (or it is empty) */
	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.elementType() == type))
			return l;
		return new ListTag();
	}

	@Override
	public byte m_7060_() {
		return 10;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().m_7060_());
			out.writeUTF(e.getKey());
			e.getValue().m_6434_(out);
		}
		out.writeByte(0);
	}

	static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		byte type;
		while ((type = in.readByte()) != 0) {
			String key = in.readUTF();
			tag.tags.put(key, Tag.read(type, in));
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		// Equality and hash go by the map's printed form, so a byte 1 and an int 1 under one key
		// match, unlike the game, which compares tag types and values.
		return o instanceof CompoundTag c && c.tags.toString().equals(tags.toString());
	}

	@Override
	public int hashCode() {
		return tags.toString().hashCode();
	}

	@Override
	public String toString() {
		// This gives Java map text such as {Slot=1}, where the game prints SNBT such as {Slot:1b}.
		return tags.toString();
	}
}
