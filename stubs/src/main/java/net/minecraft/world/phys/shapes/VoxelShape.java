// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.world.phys.shapes;

import java.util.List;

/** A shape as the list of its boxes, in block units (min x, y, z, max x, y, z each). */
public class VoxelShape {
	final List<double[]> boxes;

	VoxelShape(List<double[]> boxes) {
		this.boxes = boxes;
	}

	/** forAllBoxes */
	public void m_83286_(Shapes.DoubleLineConsumer consumer) {
		for (double[] b : boxes)
			consumer.m_83161_(b[0], b[1], b[2], b[3], b[4], b[5]);
	}

}
