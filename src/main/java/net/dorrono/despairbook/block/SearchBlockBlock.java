package net.dorrono.despairbook.block;

import net.dorrono.despairbook.block.entity.SearchBlockBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A book container block whose contents live in a SearchBlockBlockEntity.
 */
public class SearchBlockBlock extends BaseContainerBlock {

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SearchBlockBlockEntity(pos, state);
    }
}
