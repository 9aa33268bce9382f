/*
 * Opens the Emptywordsbullet1Menu screen for a server player, tied to the block position of the
 * given coordinates. NetworkHooks.openScreen receives an anonymous MenuProvider and that position.
 * The provider titles the screen with the literal text Emptywordsbullet1 and builds the menu from
 * a fresh buffer holding the same position. Nothing happens for a null entity, a non-server
 * player, or when world.m_5776_() is true.
 */
package net.dorrono.despairbook.procedures;

import io.netty.buffer.Unpooled;

import net.dorrono.despairbook.world.inventory.Emptywordsbullet1Menu;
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

public class EmptywordsbulletYouJiKongQiShiShiTiDeWeiZhiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// NetworkHooks.openScreen needs a ServerPlayer, so the work is confined to the branch
		// where world.m_5776_() is false and the entity passes the next type check.
		if (!world.m_5776_()) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Emptywordsbullet1");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu reads its position from its own buffer, so it sees the same
						// block position that openScreen is given as its last argument; a new
						// buffer is built on each call.
						return new Emptywordsbullet1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
