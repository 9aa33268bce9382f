/*
 * Item type built with m_41503_(2) and common rarity whose m_7373_ override appends three
 * translated description lines to the tooltip list it is given.
 */
package net.dorrono.despairbook.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SearchPenItem extends Item {
	public SearchPenItem() {
		super(new Item.Properties().m_41503_(2).m_41497_(Rarity.COMMON));
	}

	// 添加工具提示
	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The parent call runs first, so its lines stay above the three description keys, which
		// are then added in the order 0, 1, 2.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.despairbook.search_pen.description_0"));
		list.add(Component.m_237115_("item.despairbook.search_pen.description_1"));
		list.add(Component.m_237115_("item.despairbook.search_pen.description_2"));
	}
}
