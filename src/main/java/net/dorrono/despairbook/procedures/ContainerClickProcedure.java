/*
 * Handles container opens on the server at the highest priority. It writes debug lines to standard
 * output. During Search_phase, a non-OP player who opens any menu other than ViewChestMenu gets a
 * translated read-only notice. Nothing here cancels the event, so the container still opens
 * normally and the notice is only informational.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.dorrono.despairbook.world.inventory.ViewChestMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Container open event handler - logs container openings and notifies non-OP players during Search_phase.
 * 当Search_phase为true时,非OP玩家会收到只读提示
 */
@Mod.EventBusSubscriber
public class ContainerClickProcedure {
	
	/**
	 * HIGHEST priority makes this run before other listeners on the same event, but it changes
	 * nothing about the outcome.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onContainerOpen(PlayerContainerEvent.Open event) {
		Player player = event.getEntity();
		// Client-side opens are ignored, so each open is logged once, from the server.
		if (player == null || player.m_9236_().m_5776_())
			return;
		
		System.out.println("[DespairBook-Debug] ===== 容器打开事件 =====");
		System.out.println("[DespairBook-Debug] 玩家: " + player.m_7755_().getString());
		System.out.println("[DespairBook-Debug] 是否为OP: " + player.m_20310_(2));
		
		AbstractContainerMenu container = event.getContainer();
		System.out.println("[DespairBook-Debug] 容器类型: " + container.getClass().getSimpleName());
		
		// 如果玩家已经是OP,直接允许操作
		if (player.m_20310_(2)) {
			// Returning here skips the closing debug line, so an OP open prints no end marker.
			System.out.println("[DespairBook-Debug] 玩家是OP，允许操作");
			return;
		}
		
		// ViewChestMenu不做限制
		if (container instanceof ViewChestMenu) {
			// ViewChestMenu opens also return early and print no end marker.
			System.out.println("[DespairBook-Debug] 这是ViewChestMenu，不做限制");
			return;
		}
		
		// 检查是否处于搜查阶段
		DespairbookModVariables.WorldVariables worldData = 
			DespairbookModVariables.WorldVariables.get(player.m_9236_());
		
		// Search_phase is read from the world variables of the player's own level.
		System.out.println("[DespairBook-Debug] 搜查阶段状态: " + worldData.Search_phase);
		
		// When Search_phase is false, nothing is sent and only the closing debug line follows.
		if (worldData.Search_phase) {
			// 搜查阶段 - 提示只读
			player.m_5661_(Component.m_237115_("despairbook.message.search_phase_read_only"), 
				true);
			
			// The translated log text is used as a format string, with the player's name as its
			// one argument.
			System.out.println(
				String.format(
					Component.m_237115_("despairbook.log.search_phase_read_only").getString(),
					player.m_7755_().getString()));
		}
		System.out.println("[DespairBook-Debug] ===== 容器打开事件结束 =====");
	}
}
