/*
 * Storage of the search block: the nine saved slots of BaseContainerBlockEntity, bound to the
 * SEARCH_BLOCK type, which is looked up on each construction.
 */
package net.dorrono.despairbook.block.entity;

import net.dorrono.despairbook.init.DespairbookModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SearchBlockBlockEntity extends BaseContainerBlockEntity {
	public SearchBlockBlockEntity(BlockPos position, BlockState state) {
		super(DespairbookModBlockEntities.SEARCH_BLOCK.get(), position, state);
	}
}
