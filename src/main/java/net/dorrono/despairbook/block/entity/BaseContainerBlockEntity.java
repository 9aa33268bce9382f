/*
 * Keeps a fixed list of nine stacks behind the Container interface. The two CompoundTag overrides
 * move the whole list into and out of the block's tag through ContainerHelper, and every
 * index-based method works on that same list, with changes reported through m_6596_.
 */
package net.dorrono.despairbook.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The contents of a book container block: nine slots that are saved and loaded with the block.
 */
public abstract class BaseContainerBlockEntity extends BlockEntity implements Container {
	/**
	 * Made with a size and the empty stack as default, so stacks.clear() refills all nine slots
	 * with that default and the size stays 9.
	 */
	private final NonNullList<ItemStack> stacks = NonNullList.m_122780_(9, ItemStack.f_41583_);

	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Emptied first, so nothing from before the load survives in slots the tag does not fill.
		stacks.clear();
		ContainerHelper.m_18980_(compound, stacks);
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		ContainerHelper.m_18973_(compound, stacks);
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public boolean m_7983_() {
		// Returns false at the first stack that fails m_41619_, and true only if all nine pass.
		for (ItemStack itemstack : stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		// A slot outside 0 to 8 makes the list throw.
		return stacks.get(slot);
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack itemstack = ContainerHelper.m_18969_(stacks, slot, amount);
		// An empty result means nothing was taken, so m_6596_ is skipped.
		if (!itemstack.m_41619_())
			m_6596_();
		return itemstack;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		return ContainerHelper.m_18966_(stacks, slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		m_6596_();
	}

	@Override
	public boolean m_6542_(Player player) {
		return true;
	}

	@Override
	public void m_6211_() {
		stacks.clear();
	}
}
