/*
 * When the item is not already cooling down for a player, starts a cooldown of 1200 on it. It then
 * sends a fixed announcement naming the entity to every online player for whom m_20310_(2) is
 * true.
 */
package net.dorrono.despairbook.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PagerYouJiKongQiShiShiTiDeWeiZhiProcedure {

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// A non-player entity counts as not cooling down, so the announcement still goes out,
			// but no cooldown is set for it.
			if (!(entity instanceof Player _plr ? _plr.m_36335_().m_41519_(itemstack.m_41720_()) : false)) {
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_(itemstack.m_41720_(), 1200);
				// Built once before the loop: the entity's display name between two formatting
				// codes, followed by fixed text.
				Component message = Component.m_237113_("\u00A74" + entity.m_5446_().getString() + "\u00A76\u547c\u53eb\u9ed1\u767d\u718a");
				for (ServerPlayer serverPlayer : world.m_7654_().m_6846_().m_11314_()) {
					if (serverPlayer.m_20310_(2))
						serverPlayer.m_5661_(message, false);
				}
			}
		}
	}
}
