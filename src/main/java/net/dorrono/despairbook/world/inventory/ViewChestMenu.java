/*
 * Builds the menu for a shared 27-slot chest whose slots read and write straight into the list
 * held by ViewChestData, so edits reach the level's saved data as they happen. Whether the player
 * may edit is decided once when the menu opens, and a read-only viewer can neither take, place nor
 * shift-click items. The chest occupies menu slots 0–26, the player's main inventory 27–53 and the
 * hotbar 54–62. When the menu closes on the server, the contents are written back, marked dirty
 * and sent to every player in that level.
 */
package net.dorrono.despairbook.world.inventory;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.init.ViewChestInit;
import net.dorrono.despairbook.network.DespairbookModVariables;
import net.dorrono.despairbook.network.ViewChestSyncMessage;
import net.dorrono.despairbook.world.data.ViewChestData;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

public class ViewChestMenu extends AbstractContainerMenu {
    public final Level world;
    public final Player entity;

    private final Container internal;
    private final boolean canEdit;

    /**
     * Takes the extra buffer but ignores it, building the same menu as the two-argument form.
     */
    public ViewChestMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        this(id, inv);
    }

    public ViewChestMenu(int id, Inventory inv) {
        super(ViewChestInit.VIEW_CHEST, id);

        this.entity = inv.f_35978_;
        this.world = inv.f_35978_.m_9236_();
        DespairbookModVariables.WorldVariables worldData = DespairbookModVariables.WorldVariables.get(inv.f_35978_.m_9236_());
        // Only operators may edit, and only during the search phase or class trial
        boolean searchMode = worldData.Search_phase || worldData.classtrial;
        // Permission level 2 is required, and the flag is fixed for the menu's life, so a phase
        // change while it is open has no effect until it is reopened.
        this.canEdit = searchMode && entity.m_20310_(2);

        ViewChestData chestData = ViewChestData.get(world);
        NonNullList<ItemStack> chestInventory = chestData.getInventory();

        // The container keeps no items of its own: reads and writes go to chestInventory, which on
        // a server level is the saved data's own list.
        this.internal = new SimpleContainer(ViewChestData.CHEST_SIZE) {
            @Override
            public ItemStack m_7407_(int slot, int amount) {
                if (!canEdit) {
                    return ItemStack.f_41583_;
                }
                ItemStack itemstack = m_8020_(slot);
                if (itemstack.m_41619_()) {
                    return ItemStack.f_41583_;
                }
                ItemStack result;
                // Taking 64 from a stack of 10 hands over the whole stack and empties the slot;
                // taking 3 splits off 3 and leaves 7 in place.
                if (itemstack.m_41613_() <= amount) {
                    result = itemstack;
                    m_6836_(slot, ItemStack.f_41583_);
                } else {
                    result = itemstack.m_41620_(amount);
                    if (itemstack.m_41619_()) {
                        m_6836_(slot, ItemStack.f_41583_);
                    }
                }
                if (!result.m_41619_() && chestData != null) {
                    chestData.m_77762_();
                }
                return result;
            }

            @Override
            public void m_6836_(int slot, ItemStack stack) {
                // Non-empty stacks are refused when editing is off, but an empty stack still
                // passes, so a slot can be cleared; indexes outside the list are ignored.
                if (!canEdit && !stack.m_41619_()) {
                    return;
                }
                if (slot >= 0 && slot < chestInventory.size()) {
                    chestInventory.set(slot, stack);
                    if (chestData != null) {
                        chestData.m_77762_();
                    }
                    m_6596_();
                }
            }

            @Override
            public ItemStack m_8020_(int slot) {
                if (slot >= 0 && slot < chestInventory.size()) {
                    return chestInventory.get(slot);
                }
                return ItemStack.f_41583_;
            }
        };

        for (int si = 0; si < 3; ++si)
            for (int sj = 0; sj < 9; ++sj) {
                // Row si and column sj map to chest slot sj + 9·si, 18 pixels apart; for example
                // si 1, sj 2 gives slot 11 at x 44, y 36.
                int slotIndex = sj + (si * 9);
                this.m_38897_(new Slot(internal, slotIndex, 8 + sj * 18, 18 + si * 18) {
                    @Override
                    public boolean m_5857_(ItemStack stack) {
                        return canEdit;
                    }
                    @Override
                    public boolean m_8010_(Player player) {
                        return canEdit;
                    }
                });
            }

        for (int si = 0; si < 3; ++si)
            for (int sj = 0; sj < 9; ++sj) {
                // Player inventory indexes 9–35 are the main rows, shifted by one row because
                // indexes 0–8 are the hotbar added below.
                this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
            }

        for (int si = 0; si < 9; ++si) {
            this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays open whatever the player's position.
        return true;
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            // Stacks from the chest go to menu slots 27–62, filled from the end; stacks from the
            // player go into chest slots 0–26; both directions are refused unless editing is
            // allowed.
            if (index < ViewChestData.CHEST_SIZE) {
                if (!canEdit || !m_38903_(itemstack1, ViewChestData.CHEST_SIZE, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else {
                if (!canEdit || !m_38903_(itemstack1, 0, ViewChestData.CHEST_SIZE, false)) {
                    return ItemStack.f_41583_;
                }
            }
            if (itemstack1.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            // Returning empty when the count did not change tells the caller that nothing was
            // moved.
            if (itemstack1.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }
            slot.m_142406_(playerIn, itemstack1);
        }
        return itemstack;
    }

    @Override
    public void m_6877_(Player playerIn) {
        super.m_6877_(playerIn);

        // Only the server writes back and broadcasts, and the sync message goes to every player in
        // this level, not just the one closing the menu.
        if (!world.m_5776_()) {
            ViewChestData chestData = ViewChestData.get(world);
            for (int i = 0; i < ViewChestData.CHEST_SIZE; i++) {
                chestData.getInventory().set(i, internal.m_8020_(i));
            }
            chestData.m_77762_();

            if (world instanceof ServerLevel serverLevel) {
                ViewChestSyncMessage syncMessage = new ViewChestSyncMessage(chestData.getInventory());
                for (ServerPlayer player : serverLevel.m_6907_()) {
                    DespairbookMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), syncMessage);
                }
            }
        }
    }
}
