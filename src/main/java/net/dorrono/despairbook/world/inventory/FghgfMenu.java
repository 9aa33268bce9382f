package net.dorrono.despairbook.world.inventory;

import net.dorrono.despairbook.init.DespairbookModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The seat vote menu. It holds no slots: its screen has no room for an inventory.
 */
public class FghgfMenu extends PositionedMenu {
	public FghgfMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DespairbookModMenus.FGHGF.get(), id, inv, extraData);
	}
}
