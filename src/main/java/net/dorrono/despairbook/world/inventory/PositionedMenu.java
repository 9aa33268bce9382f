/*
 * Forms the shared base of the mod's menus. It records the opening player, that player's level and
 * a block position read from the extra data, and it exposes two maps through MenuAccessor.
 * MenuStateUpdateMessage writes element states into menuState, and subclasses register slots in
 * customSlots under their own indices. Unless a subclass overrides it, the menu stays valid
 * wherever the player is, and shift-clicking moves nothing.
 */
package net.dorrono.despairbook.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.dorrono.despairbook.init.DespairbookModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Base of the mod's screen menus: opened at a position that the extra data carries, with the
 * player and level that the screens read, and the element states of MenuAccessor.
 */
public abstract class PositionedMenu extends AbstractContainerMenu implements DespairbookModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * These stay at 0, 0, 0 when the menu is built without extra data.
	 */
	public int x, y, z;
	protected final Map<Integer, Slot> customSlots = new HashMap<>();

	protected PositionedMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		// Never reports the menu as out of reach, whatever the player's position.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// The empty stack ends shift-click handling with nothing moved; Emptywordsbullet1Menu
		// overrides this.
		return ItemStack.f_41583_;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}
}
