// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
// ContainerMenuMixin targets doClick by that name; the host applies it before this class loads.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	/** slots */
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	/** containerId */
	public final int f_38840_;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	/** addSlot */
	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	/** stillValid */
	public abstract boolean m_6875_(Player player);

	/** quickMoveStack */
	public abstract ItemStack m_7648_(Player player, int index);

	public ItemStack m_142621_() {
		return carried;
	}

	public void m_142503_(ItemStack stack) {
		carried = stack;
	}

	/** broadcastChanges: the stand-in keeps no client copy of menu slots to update */
	public void m_38946_() {
	}

	/** removed: on the server, what the player still carries goes back to the inventory */
	public void m_6877_(Player player) {
		if (player instanceof ServerPlayer && !carried.m_41619_()) {
			player.m_150109_().m_150079_(carried);
			carried = ItemStack.f_41583_;
		}
	}

	/** clicked: a click on slotId (-999 is outside the screen) */
	public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
		doClick(slotId, button, clickType, player);
	}

	private void doClick(int slotId, int button, ClickType clickType, Player player) {
		if (clickType == ClickType.QUICK_MOVE && slotId >= 0) {
			Slot slot = f_38839_.get(slotId);
			if (!slot.m_8010_(player))
				return;
			ItemStack moved = m_7648_(player, slotId);
			while (!moved.m_41619_() && ItemStack.m_150942_(slot.m_7993_(), moved))
				moved = m_7648_(player, slotId);
		} else if (clickType == ClickType.PICKUP && slotId == -999) {
			if (!carried.m_41619_())
				player.m_36176_(button == 0 ? carried : carried.m_41620_(1), true);
			if (button == 0)
				carried = ItemStack.f_41583_;
		} else if (clickType == ClickType.PICKUP && slotId >= 0) {
			Slot slot = f_38839_.get(slotId);
			ItemStack inSlot = slot.m_7993_();
			if (carried.m_41619_()) {
				if (!inSlot.m_41619_() && slot.m_8010_(player)) {
					int amount = button == 0 ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2;
					carried = slot.m_6201_(amount);
					slot.m_142406_(player, carried);
				}
			} else if (slot.m_5857_(carried)) {
				if (inSlot.m_41619_() || ItemStack.m_150942_(inSlot, carried)) {
					int room = slot.m_5866_(carried) - inSlot.m_41613_();
					int amount = Math.min(room, button == 0 ? carried.m_41613_() : 1);
					if (amount > 0) {
						if (inSlot.m_41619_())
							slot.m_5852_(carried.m_41620_(amount));
						else {
							inSlot.m_41769_(amount);
							carried.m_41774_(amount);
							slot.m_6654_();
						}
					}
				} else if (slot.m_8010_(player) && carried.m_41613_() <= slot.m_5866_(carried)) {
					slot.m_5852_(carried);
					carried = inSlot;
				}
			}
			if (carried.m_41619_())
				carried = ItemStack.f_41583_;
		} else if (clickType == ClickType.PICKUP_ALL && slotId >= 0) {
			// a double click gathers matching stacks from every slot of the menu into the carried one
			Slot clicked = f_38839_.get(slotId);
			if (!carried.m_41619_() && (!clicked.m_6657_() || !clicked.m_8010_(player)))
				for (Slot slot : f_38839_)
					if (slot.m_8010_(player) && ItemStack.m_150942_(slot.m_7993_(), carried) && carried.m_41613_() < carried.m_41741_())
						carried.m_41769_(slot.m_6201_(carried.m_41741_() - carried.m_41613_()).m_41613_());
		}
	}

	/** moveItemStackTo: merges into matching stacks of slots start..end, then into empty ones */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				ItemStack here = slot.m_7993_();
				if (pass == 0 && !here.m_41619_() && ItemStack.m_150942_(here, stack)) {
					int amount = Math.min(slot.m_5866_(stack) - here.m_41613_(), stack.m_41613_());
					if (amount > 0) {
						here.m_41769_(amount);
						stack.m_41774_(amount);
						slot.m_6654_();
						moved = true;
					}
				} else if (pass == 1 && here.m_41619_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.m_41620_(Math.min(slot.m_5866_(stack), stack.m_41613_())));
					moved = true;
				}
			}
		}
		return moved;
	}

	/** getRedstoneSignalFromContainer: 0 when empty, else 1 to 15 by how full it is */
	public static int m_38938_(Container container) {
		if (container == null)
			return 0;
		float fill = 0;
		boolean any = false;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			if (!stack.m_41619_()) {
				fill += (float) stack.m_41613_() / Math.min(container.m_6893_(), stack.m_41741_());
				any = true;
			}
		}
		fill /= container.m_6643_();
		return (int) Math.floor(fill * 14.0F) + (any ? 1 : 0);
	}
}
