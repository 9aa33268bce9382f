/*
 * Storage of the second search block: the nine saved slots of BaseContainerBlockEntity, bound to
 * the SEARCH_BLOCKA type, which is looked up on each construction.
 */
package net.dorrono.despairbook.block.entity;

import net.dorrono.despairbook.init.DespairbookModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SearchBlockaBlockEntity extends BaseContainerBlockEntity {
	public SearchBlockaBlockEntity(BlockPos position, BlockState state) {
		super(DespairbookModBlockEntities.SEARCH_BLOCKA.get(), position, state);
	}
}
