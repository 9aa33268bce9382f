/*
 * Drives the book container blocks through a live host world. One test places a completion block
 * from its item as Steve. It checks the block's facing under rotation and mirroring, reads its
 * comparator signal and copies its saved data into a fresh block entity. It then turns the block
 * in place and breaks it to see the items dropped. The other test compares the search block's
 * shape boxes across facings; boxes turns a VoxelShape into text rows so that lists compare as
 * strings.
 */
package net.dorrono.despairbook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.dorrono.despairbook.block.BaseContainerBlock;
import net.dorrono.despairbook.block.entity.BaseContainerBlockEntity;
import net.dorrono.despairbook.block.entity.CompletionBlockBlockEntity;
import net.dorrono.despairbook.init.DespairbookModBlocks;
import net.dorrono.despairbook.init.DespairbookModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

/** The book container blocks placed, turned, mirrored, read by comparators, saved and broken. */
class BookBlockTest extends HostTest {
	/**
	 * Each box is printed to four decimals in the order the shape yields them, so index 0 is the
	 * shape's first box.
	 */
	static List<String> boxes(VoxelShape shape) {
		List<String> boxes = new ArrayList<>();
		shape.m_83286_((x1, y1, z1, x2, y2, z2) -> boxes.add(String.format("%.4f %.4f %.4f %.4f %.4f %.4f", x1, y1, z1, x2, y2, z2)));
		return boxes;
	}

	@Test
	void placedBlockFacesThePlacerKeepsItsItemsAndDropsThemWhenBroken() {
		// Yaw 90 faces west; the placed block's front turns back toward the placer, east.
		steve.m_146922_(90);
		steve.m_150109_().m_6836_(0, new ItemStack(DespairbookModItems.COMPLETION_BLOCK.get()));
		BlockPos pos = new BlockPos(0, 64, 0);
		((BlockItem) DespairbookModItems.COMPLETION_BLOCK.get()).m_40576_(new BlockPlaceContext(steve, InteractionHand.MAIN_HAND, pos));
		BlockState state = host.level.m_8055_(pos);
		assertEquals(Direction.EAST, state.m_61143_(BaseContainerBlock.FACING), "looking west, the front turns east");
		// A quarter turn clockwise takes east to south; FRONT_BACK flips east to west, while
		// LEFT_RIGHT leaves an east front alone.
		assertEquals(Direction.SOUTH, state.m_60717_(Rotation.CLOCKWISE_90).m_61143_(BaseContainerBlock.FACING));
		assertEquals(Direction.WEST, state.m_60734_().m_6943_(state, Mirror.FRONT_BACK).m_61143_(BaseContainerBlock.FACING));
		assertEquals(Direction.EAST, state.m_60734_().m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(BaseContainerBlock.FACING));

		BaseContainerBlockEntity chest = assertInstanceOf(CompletionBlockBlockEntity.class, host.level.m_7702_(pos));
		Block block = state.m_60734_();
		// An empty chest gives a signal of 0.
		assertEquals(0, block.m_6782_(state, host.level, pos));
		chest.m_6836_(0, new ItemStack(DespairbookModItems.BB.get(), 64));
		// One full slot of nine gives a fullness of 1/9, so 1 + 14 × 1/9 ≈ 2.56, which floors to
		// 2.
		assertEquals(2, block.m_6782_(state, host.level, pos), "one full slot of nine");
		BaseContainerBlockEntity reloaded = new CompletionBlockBlockEntity(pos, state);
		// The saved tag is loaded into a new entity at the same spot, so slot 0 must keep all 64
		// items.
		reloaded.m_142466_(chest.m_187480_());
		assertEquals(64, reloaded.m_8020_(0).m_41613_());

		// Flag 3 notifies neighbours and clients; a rotated state of the same block keeps the same
		// block entity.
		host.level.m_7731_(pos, state.m_60717_(Rotation.CLOCKWISE_180), 3);
		assertEquals(chest, host.level.m_7702_(pos), "turning keeps the block entity");
		// With false the block itself does not drop, but the chest's contents must still appear as
		// a 64-item entity.
		host.level.m_46961_(pos, false);
		assertNull(host.level.m_7702_(pos));
		assertTrue(host.level.entities().stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_41613_() == 64));
	}

	@Test
	void eachFacingTurnsItsOutlineAndCollisionShape() {
		Block block = DespairbookModBlocks.SEARCH_BLOCK.get();
		BlockState north = block.m_49966_();
		BlockState east = north.m_61124_(BaseContainerBlock.FACING, Direction.EAST);
		// The shape depends only on the state here, so level, position and context are passed as
		// null.
		List<String> northBoxes = boxes(block.m_5940_(north, null, null, null));
		List<String> eastBoxes = boxes(block.m_5940_(east, null, null, null));
		assertEquals(northBoxes.size(), eastBoxes.size());
		assertNotEquals(northBoxes, eastBoxes);
		// The base x 0..1, z 7/16..9/16 turns a quarter to x 7/16..9/16, z 0..1.
		assertEquals("0.4375 0.0000 0.0000 0.5625 0.0625 1.0000", eastBoxes.get(0));
		// South turned 180 degrees is north, so it must give exactly the north boxes.
		assertEquals(northBoxes, boxes(block.m_5940_(north.m_61124_(BaseContainerBlock.FACING, Direction.SOUTH).m_60717_(Rotation.CLOCKWISE_180), null, null, null)));
		// Only the first box is compared between the collision and outline shapes.
		assertEquals(eastBoxes.get(0), boxes(block.m_5939_(east, null, null, null)).get(0), "the collision turns with the outline");
	}
}
