// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A player placing the stack in hand at a position. */
public class BlockPlaceContext {
	private final Player player;
	private final ItemStack stack;
	private final BlockPos pos;

	public BlockPlaceContext(Player player, InteractionHand hand, BlockPos pos) {
		this.player = player;
		this.stack = player.m_21120_(hand);
		this.pos = pos;
	}

	public Level m_43725_() {
		return player.m_9236_();
	}


	public ItemStack m_43722_() {
		return stack;
	}

	public BlockPos m_8083_() {
		return pos;
	}

	/** getHorizontalDirection: where the player looks */
	public Direction m_8125_() {
		return player.m_6350_();
	}
}
