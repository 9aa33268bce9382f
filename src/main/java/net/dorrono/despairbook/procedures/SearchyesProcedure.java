/*
 * Stops players from throwing items away while the world variable allow_item_drop is false.
 * Through @Mod.EventBusSubscriber, Forge calls onItemToss for each ItemTossEvent, and HIGH
 * priority runs it before normal-priority listeners. Players passing m_20310_(2), and calls where
 * the level's m_5776_ is true, are let through. For everyone else the toss is cancelled, the stack
 * goes back into the inventory or is dropped again, and the player gets a translated notice.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 物品丢弃事件处理器
 * 监听玩家物品丢弃事件，根据游戏规则决定是否取消
 */
@Mod.EventBusSubscriber
public class SearchyesProcedure {
	/**
	 * 监听物品丢弃事件，在不允许丢弃物品时取消丢弃并将物品返还给玩家
	 * 
	 * @param event 物品丢弃事件
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onItemToss(ItemTossEvent event) {
		Player player = event.getPlayer();
		// Returning here leaves the event uncancelled, so the toss goes ahead unchanged.
		if (player == null || player.m_9236_().m_5776_()) {
			return;
		}

		// OP玩家不受限制
		if (player.m_20310_(2)) {
			return;
		}

		LevelAccessor world = player.m_9236_();
		// The flag is looked up on every toss, so changing allow_item_drop applies from the next
		// throw.
		DespairbookModVariables.WorldVariables worldData = DespairbookModVariables.WorldVariables
				.get(world);

		// 调试日志
		System.out.println(
				"[DespairBook] ItemToss检查: 玩家=" + player.m_7755_().getString()
						+ ", allow_item_drop=" + worldData.allow_item_drop + ", isOP="
						+ player.m_20310_(2));

		// 如果不允许丢弃物品且玩家不是OP
		if (!worldData.allow_item_drop) {
			ItemEntity itemEntity = event.getEntity();
			// The stack is read from the tossed entity before the event is cancelled, so the item
			// handed back is the one that was thrown.
			ItemStack itemStack = itemEntity.m_32055_().m_41777_();

			// 取消事件
			event.setCanceled(true);

			// 将物品返还给玩家
			if (!player.m_150109_().m_36054_(itemStack)) {
				// 如果背包满了，在玩家脚下掉落
				// The three-argument drop posts no toss event, so this handler does not run again.
				player.m_7197_(itemStack, false, false);
			}

			// 发送提示信息
			player.m_5661_(
					Component.m_237115_("despairbook.message.item_drop_forbidden"),
					true);

			// 记录日志
			System.out
					.println(String.format(
							Component.m_237115_("despairbook.log.item_drop_prevented")
									.getString(),
							player.m_7755_().getString()));
		}
	}
}
