// Stand-in for Forge 47 (not served by any registry): only what the mod and its host call.
package net.minecraftforge.common;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.item.ItemTossEvent;

public class ForgeHooks {
	/** The tossed stack becomes an item entity unless a listener cancels the toss. */
	public static ItemEntity onPlayerTossEvent(Player player, ItemStack item, boolean includeName) {
		ItemEntity entity = new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_() + 1.3, player.m_20189_(), item);
		if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(entity, player)))
			return null;
		player.m_9236_().m_7967_(entity);
		return entity;
	}
}
