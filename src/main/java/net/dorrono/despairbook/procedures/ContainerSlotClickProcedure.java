/*
 * Logs container events on the server during Search_phase for non-OP players, skipping
 * ViewChestMenu. It only prints and never changes or cancels the event.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.dorrono.despairbook.world.inventory.ViewChestMenu;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Container event handler - 容器事件处理
 * 当Search_phase为true时,记录非OP玩家的容器事件
 */
@Mod.EventBusSubscriber
public class ContainerSlotClickProcedure {
	
	/**
	 * Listening on the base PlayerContainerEvent type means every subtype posted on the bus
	 * reaches this method. An open during the search phase is therefore logged here as well as in
	 * ContainerClickProcedure.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onContainerEvent(PlayerContainerEvent event) {
		Player player = event.getEntity();
		if (player == null || player.m_9236_().m_5776_())
			return;
		
		// OP免疫
		if (player.m_20310_(2)) {
			return;
		}
		
		AbstractContainerMenu container = event.getContainer();
		
		// 跳过ViewChestMenu
		if (container instanceof ViewChestMenu) {
			return;
		}
		
		DespairbookModVariables.WorldVariables worldData = 
			DespairbookModVariables.WorldVariables.get(player.m_9236_());
		
		// The printed class name is the only record of which kind of container event fired.
		if (worldData.Search_phase) {
			// 搜查阶段 - 仅记录事件
			System.out.println("[DespairBook] 检测到容器事件: " + event.getClass().getSimpleName());
		}
	}
}
