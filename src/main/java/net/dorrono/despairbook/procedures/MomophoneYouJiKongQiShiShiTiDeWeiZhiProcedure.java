/*
 * Opens FghgfMenu for a server player at the block position of the given coordinates. This happens
 * only when world.m_5776_() is false and itemstack.m_41773_() returns 0. The anonymous
 * MenuProvider titles the screen with the literal text Fghgf. It builds the menu from a fresh
 * buffer holding the same position that NetworkHooks.openScreen receives.
 */
package net.dorrono.despairbook.procedures;

import io.netty.buffer.Unpooled;

import net.dorrono.despairbook.world.inventory.FghgfMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class MomophoneYouJiKongQiShiShiTiDeWeiZhiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// Any nonzero value from m_41773_() skips the screen with no message to the player.
			if (itemstack.m_41773_() == 0) {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("Fghgf");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							// A new buffer for each menu carries the single block position, so the
							// menu reads the same position that openScreen is given.
							return new FghgfMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
		}
	}
}
