/*
 * Storage of the completion block: the nine saved slots of BaseContainerBlockEntity, bound to the
 * COMPLETION_BLOCK type, which is looked up on each construction.
 */
package net.dorrono.despairbook.block.entity;

import net.dorrono.despairbook.init.DespairbookModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CompletionBlockBlockEntity extends BaseContainerBlockEntity {
	public CompletionBlockBlockEntity(BlockPos position, BlockState state) {
		super(DespairbookModBlockEntities.COMPLETION_BLOCK.get(), position, state);
	}
}
