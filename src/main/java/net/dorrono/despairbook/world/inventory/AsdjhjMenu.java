package net.dorrono.despairbook.world.inventory;

import net.dorrono.despairbook.init.DespairbookModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The search box menu. It holds no slots: its screen has no room for an inventory.
 */
public class AsdjhjMenu extends PositionedMenu {
	public AsdjhjMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DespairbookModMenus.ASDJHJ.get(), id, inv, extraData);
	}
}
