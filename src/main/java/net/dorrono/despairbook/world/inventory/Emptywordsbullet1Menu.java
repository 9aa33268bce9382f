package net.dorrono.despairbook.world.inventory;

import net.dorrono.despairbook.init.DespairbookModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The truth bullet writing menu: slot 0 takes the bullet to write, above the player's inventory.
 * What is left in slot 0 goes back to the player when the menu closes.
 */
public class Emptywordsbullet1Menu extends PositionedMenu {
	private final Container internal = new SimpleContainer(1);

	public Emptywordsbullet1Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DespairbookModMenus.EMPTYWORDSBULLET_1.get(), id, inv, extraData);
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 79, 30)));
		// Menu indices 1-27 are player slots 9-35 and 28-36 the hotbar, laid out for the 130 px
		// tall screen.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 48 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 106));
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = f_38839_.get(index);
		if (slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Slot 0 empties into the player's slots; a player stack goes to slot 0.
			if (index == 0 ? !m_38903_(itemstack1, 1, f_38839_.size(), true) : !m_38903_(itemstack1, 0, 1, false))
				return ItemStack.f_41583_;
			if (itemstack1.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (playerIn instanceof ServerPlayer)
			ItemHandlerHelper.giveItemToPlayer(playerIn, internal.m_8016_(0));
	}
}
