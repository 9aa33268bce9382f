// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	@Override
	public Tag get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void add(int index, Tag tag) {
		// This accepts a tag of any type, where the game throws UnsupportedOperationException when
		// it differs from the list's element type.
		list.add(index, tag);
	}

	@Override
	public Tag set(int index, Tag tag) {
		return list.set(index, tag);
	}

	/** getCompound */
	public CompoundTag m_128728_(int index) {
		// A negative index throws here, where the game gives an empty compound.
		return index < list.size() && list.get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public byte m_7060_() {
		return 9;
	}

	@Override
	public Tag m_6426_() {
		ListTag copy = new ListTag();
		list.forEach(t -> copy.add(t.m_6426_()));
		return copy;
	}

	byte elementType() {
		return list.isEmpty() ? 0 : list.get(0).m_7060_();
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeByte(elementType());
		out.writeInt(list.size());
		for (Tag tag : list)
			tag.m_6434_(out);
	}

	static ListTag read(DataInput in) throws IOException {
		byte type = in.readByte();
		int size = in.readInt();
		ListTag tag = new ListTag();
		for (int i = 0; i < size; i++)
			tag.add(Tag.read(type, in));
		return tag;
	}
}
