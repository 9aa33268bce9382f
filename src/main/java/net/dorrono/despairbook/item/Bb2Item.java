/*
 * Plain item type built from properties with m_41487_(64) and common rarity, adding no behaviour
 * of its own.
 */
package net.dorrono.despairbook.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Bb2Item extends Item {
	public Bb2Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
