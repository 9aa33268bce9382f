// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
	private DirectionProperty(String name, List<Direction> values) {
		super(name, values);
	}

	public static DirectionProperty m_61546_(String name, Iterable<Direction> values) {
		List<Direction> list = new ArrayList<>();
		values.forEach(list::add);
		return new DirectionProperty(name, list);
	}
}
