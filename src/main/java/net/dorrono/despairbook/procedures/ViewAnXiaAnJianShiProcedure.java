/*
 * Opens a ViewChestMenu screen for a server-side player, but only while the world's Search_phase
 * or classtrial flag is set. The menu is anchored at a block position built from the player's own
 * coordinates. That position reaches the client through NetworkHooks.openScreen and reaches the
 * server-side menu through a buffer written locally.
 */
package net.dorrono.despairbook.procedures;

import io.netty.buffer.Unpooled;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.dorrono.despairbook.world.inventory.ViewChestMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class ViewAnXiaAnJianShiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// 检查是否处于搜证阶段或审判阶段
		if (DespairbookModVariables.WorldVariables.get(world).Search_phase
				|| DespairbookModVariables.WorldVariables.get(world).classtrial) {
			// NetworkHooks can only open a screen for a ServerPlayer, so a call with any other
			// entity does nothing.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(),
						entity.m_20189_());
				// 使用 Forge 的方式打开自定义菜单
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237115_("gui.despairbook.view_chest.title");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory,
							Player player) {
						// The server builds its own menu from a fresh buffer holding the same
						// position that openScreen sends to the client, so both sides' menus share
						// one BlockPos.
						return new ViewChestMenu(id, inventory,
								new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
