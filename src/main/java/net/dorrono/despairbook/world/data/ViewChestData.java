/*
 * Holds one 27-slot item inventory for a level and persists it as world saved data under a fixed
 * name. On a server level, get returns the instance kept by that level's data storage, loading it
 * from NBT or creating an empty one on first use. On any other level it returns a static copy that
 * setClientData replaces. Saving writes each non-empty stack with its slot byte, and loading puts
 * stacks back by that byte.
 */
package net.dorrono.despairbook.world.data;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class ViewChestData extends SavedData {
    private static final String DATA_NAME = "despairbook_view_chest";
    public static final int CHEST_SIZE = 27;
    /**
     * Copy returned by get for non-server levels; it starts as an empty chest until setClientData
     * swaps it.
     */
    private static ViewChestData clientSide = new ViewChestData();

    private NonNullList<ItemStack> inventory = NonNullList.m_122780_(CHEST_SIZE, ItemStack.f_41583_);

    public NonNullList<ItemStack> getInventory() {
        return inventory;
    }

    public void setInventory(NonNullList<ItemStack> inventory) {
        // The given list is stored as is, and the data is marked dirty so the storage writes it on
        // the next save.
        this.inventory = inventory;
        m_77762_();
    }

    public static ViewChestData load(CompoundTag tag) {
        ViewChestData data = new ViewChestData();
        ListTag listTag = tag.m_128437_("Items", 10);

        for (int i = 0; i < listTag.size() && i < CHEST_SIZE; ++i) {
            CompoundTag itemTag = listTag.m_128728_(i);
            // The byte is masked to 0–255, so a stored -1 reads as 255, falls outside the chest
            // and leaves no slot filled.
            int slot = itemTag.m_128445_("Slot") & 255;

            if (slot >= 0 && slot < CHEST_SIZE) {
                data.inventory.set(slot, ItemStack.m_41712_(itemTag));
            }
        }

        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag listTag = new ListTag();

        for (int i = 0; i < inventory.size(); ++i) {
            ItemStack stack = inventory.get(i);

            if (!stack.m_41619_()) {
                CompoundTag itemTag = new CompoundTag();
                itemTag.m_128344_("Slot", (byte) i);
                stack.m_41739_(itemTag);
                listTag.add(itemTag);
            }
        }

        tag.m_128365_("Items", listTag);
        return tag;
    }

    public static ViewChestData get(Level level) {
        if (level instanceof ServerLevel serverLevel) {
            return serverLevel.m_8895_().m_164861_(
                    ViewChestData::load,
                    ViewChestData::new,
                    DATA_NAME
            );
        }

        return clientSide;
    }

    public static void setClientData(ViewChestData data) {
        clientSide = data;
    }
}
