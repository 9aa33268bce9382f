// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/** The player's 36 slots; slots 0-8 are the hotbar. */
public class Inventory extends SimpleContainer {
	/** player */
	public final Player f_35978_;
	/** selected hotbar slot */
	public int f_35977_;

	public Inventory(Player player) {
		super(36);
		this.f_35978_ = player;
	}

	/** getSelected */
	public ItemStack m_36056_() {
		return m_8020_(f_35977_);
	}

	/** add: fills matching stacks, then empty slots; true when any of the stack went in */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
				ItemStack here = m_8020_(i);
				if (pass == 0 ? !here.m_41619_() && ItemStack.m_150942_(here, stack) : here.m_41619_()) {
					int room = Math.min(stack.m_41741_(), m_6893_()) - here.m_41613_();
					int moved = Math.min(room, stack.m_41613_());
					if (moved <= 0)
						continue;
					if (here.m_41619_())
						m_6836_(i, stack.m_41620_(moved));
					else {
						here.m_41769_(moved);
						stack.m_41774_(moved);
					}
				}
			}
		}
		return stack.m_41613_() < before;
	}

	/** placeItemBackInInventory: what does not fit drops at the player's feet */
	public void m_150079_(ItemStack stack) {
		m_36054_(stack);
		if (!stack.m_41619_())
			f_35978_.m_36176_(stack, false);
	}

	/** clearOrCountMatchingItems: from the slots, the crafting grid, then the carried stack */
	public int m_36022_(Predicate<ItemStack> filter, int max, Container craftSlots) {
		boolean simulate = max == 0;
		int removed = ContainerHelper.m_18956_(this, filter, max, simulate);
		removed += ContainerHelper.m_18956_(craftSlots, filter, max - removed, simulate);
		ItemStack carried = f_35978_.f_36096_.m_142621_();
		removed += ContainerHelper.m_18961_(carried, filter, max - removed, simulate);
		if (carried.m_41619_())
			f_35978_.f_36096_.m_142503_(ItemStack.f_41583_);
		return removed;
	}
}
