/*
 * Same item setup as Bb2Item: properties with m_41487_(64) and common rarity, with nothing
 * overridden.
 */
package net.dorrono.despairbook.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BbItem extends Item {
	public BbItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
