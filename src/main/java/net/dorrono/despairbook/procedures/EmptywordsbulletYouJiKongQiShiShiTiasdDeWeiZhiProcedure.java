package net.dorrono.despairbook.procedures;

import net.minecraft.world.item.ItemStack;

public class EmptywordsbulletYouJiKongQiShiShiTiasdDeWeiZhiProcedure {

	/**
	 * Returns the item's "uuid" tag prefixed with the § colour code 6.
	 */
	public static String execute(ItemStack itemstack) {
		return "\u00A76" + itemstack.m_41784_().m_128461_("uuid");
	}
}
