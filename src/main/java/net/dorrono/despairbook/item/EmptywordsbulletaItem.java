/*
 * Item whose behaviour comes from three procedures: one decides m_5812_ from the stack, one
 * supplies a tooltip line, and one runs on use with the level, the player and the held stack.
 */
package net.dorrono.despairbook.item;

import java.util.List;

import net.dorrono.despairbook.procedures.EmptywordsbulletYouJiKongQiShiShiTiDe1WeiZhiProcedure;
import net.dorrono.despairbook.procedures.EmptywordsbulletYouJiKongQiShiShiTiasdDeWeiZhiProcedure;
import net.dorrono.despairbook.procedures.EmptywordsbulletaYouJiKongQiShiShiTiDeWeiZhiProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * A written truth bullet. Its tooltip shows the text written on it, and using it fires it into a
 * chat vote.
 */
public class EmptywordsbulletaItem extends Item {
	public EmptywordsbulletaItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return EmptywordsbulletYouJiKongQiShiShiTiDe1WeiZhiProcedure.execute(itemstack);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Base lines come first; the procedure's string then goes on as one more line at the end.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_(EmptywordsbulletYouJiKongQiShiShiTiasdDeWeiZhiProcedure.execute(itemstack)));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The stack given to the procedure is the one inside the base result, and the holder built
		// by the base class is what gets returned.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		EmptywordsbulletaYouJiKongQiShiShiTiDeWeiZhiProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}
}
