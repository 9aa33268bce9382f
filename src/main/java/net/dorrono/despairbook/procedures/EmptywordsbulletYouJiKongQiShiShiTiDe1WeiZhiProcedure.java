/*
 * Decides whether a stack is a single item that is not a blank EMPTYWORDSBULLET.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModItems;
import net.minecraft.world.item.ItemStack;

public class EmptywordsbulletYouJiKongQiShiShiTiDe1WeiZhiProcedure {
	public static boolean execute(ItemStack itemstack) {
		// A count of 1 is required, so a stack of 2 returns false whatever the item.
		return itemstack.m_41613_() == 1 && itemstack.m_41720_() != DespairbookModItems.EMPTYWORDSBULLET.get();
	}
}
