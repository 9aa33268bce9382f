/*
 * Injects at the head of AbstractContainerMenu.doClick and cancels some clicks while the world's
 * Search_phase flag is set. ViewChestMenu instances and players passing m_20310_(2) return before
 * the flag is read. Otherwise a valid slot id is looked up, and the click is cancelled when that
 * slot's container is not player.m_150109_(), or when a PICKUP_ALL would gather a matching stack
 * from such a container. A cancelled click sends the player a message and prints a formatted log
 * line.
 */
package net.dorrono.despairbook.mixins;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.dorrono.despairbook.world.inventory.ViewChestMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerMenu.class)
public abstract class ContainerMenuMixin {

    /**
     * 拦截容器点击事件
     * 搜查阶段时阻止拾取任何其他容器内的物品到玩家背包
     */
    @Inject(method = "doClick", at = @At("HEAD"), cancellable = true)
    private void onDoClick(int slotId, int button, ClickType clickType, Player player, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class does not extend
        // AbstractContainerMenu at compile time; at runtime this is the menu being clicked.
        AbstractContainerMenu menu = (AbstractContainerMenu) (Object) this;

        // These prints run for every click before any early return, so even allowed clicks produce
        // output.
        System.out.println("[DespairBook-Debug] ===== 容器点击事件 =====");
        System.out.println("[DespairBook-Debug] 玩家: " + player.m_7755_().getString());
        System.out.println("[DespairBook-Debug] 容器类型: " + menu.getClass().getSimpleName());
        System.out.println("[DespairBook-Debug] 槽位ID: " + slotId);
        System.out.println("[DespairBook-Debug] 点击类型: " + clickType);
        System.out.println("[DespairBook-Debug] 是否为OP: " + player.m_20310_(2));

        // 检查是否是ViewChestMenu，如果是则不干预（由ViewChestMenu自己处理权限）
        if (menu instanceof ViewChestMenu) {
            System.out.println("[DespairBook-Debug] 这是ViewChestMenu，使用自己的权限控制");
            return;
        }

        // OP可以在所有容器中自由操作
        if (player.m_20310_(2)) {
            System.out.println("[DespairBook-Debug] 玩家是OP，允许所有操作");
            return;
        }

        // 检查是否在搜查阶段
        DespairbookModVariables.WorldVariables worldData = DespairbookModVariables.WorldVariables.get(player.m_9236_());
        System.out.println("[DespairBook-Debug] 搜查阶段状态: " + worldData.Search_phase);

        if (worldData.Search_phase) {
            // 检查槽位ID是否有效
            if (slotId >= 0 && slotId < menu.f_38839_.size()) {
                Slot slot = menu.f_38839_.get(slotId);

                // 检查槽位容器是否是玩家背包
                System.out.println("[DespairBook-Debug] 槽位容器类型: " + slot.f_40218_.getClass().getSimpleName());
                System.out.println("[DespairBook-Debug] 玩家背包类型: " + player.m_150109_().getClass().getSimpleName());
                System.out.println("[DespairBook-Debug] 是否为玩家背包: " + (slot.f_40218_ == player.m_150109_()));

                // The clicked slot's container is compared by identity. A click on the player's
                // own inventory slot is not cancelled, even if it quick-moves the stack into the
                // open container, unless it is a double click that would gather a matching stack
                // from another container.
                if (slot.f_40218_ != player.m_150109_() || clickType == ClickType.PICKUP_ALL && menu.f_38839_.stream()
                        .anyMatch(other -> other.f_40218_ != player.m_150109_() && ItemStack.m_150942_(other.m_7993_(), menu.m_142621_()))) {
                    // 不是点击玩家自己的背包槽位，直接取消
                    ci.cancel();

                    // 发送提示消息给玩家
                    player.m_5661_(Component.m_237115_("despairbook.message.search_phase_item_pickup_forbidden"), true);

                    // 记录日志用于调试
                    System.out.println(String.format(
                        Component.m_237115_("despairbook.log.search_phase_item_pickup_prevented").getString(),
                        player.m_7755_().getString(),
                        slotId
                    ));
                } else {
                    // Example: in a chest menu, a PICKUP on an inventory slot ends here, while a
                    // PICKUP_ALL on that slot is cancelled if ItemStack.m_150942_ holds between
                    // any chest slot's stack and menu.m_142621_().
                    System.out.println("[DespairBook-Debug] ✓ 允许操作玩家自己的背包槽位");
                }
            } else {
                System.out.println("[DespairBook-Debug] 槽位ID无效或超出范围");
            }
        }

        // Cancelled clicks also reach this line, because ci.cancel() only marks the callback and
        // does not leave the method.
        System.out.println("[DespairBook-Debug] ===== 容器点击事件结束 =====");
    }
}
