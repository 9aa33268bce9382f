// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	/** inventoryMenu */
	public final InventoryMenu f_36095_;
	/** containerMenu: the open menu, or inventoryMenu */
	public AbstractContainerMenu f_36096_;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private ItemStack offhand = ItemStack.f_41583_;
	/** The player's permission level (an op has 2 or more). */
	public int permissionLevel;

	protected Player(Level level, String name) {
		super(level, name);
		this.f_36095_ = new InventoryMenu(inventory);
		this.f_36096_ = f_36095_;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	/** getItemInHand */
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : offhand;
	}

	@Override
	public boolean m_20310_(int level) {
		return permissionLevel >= level;
	}

	/** displayClientMessage: shown in chat, or above the hotbar when actionBar is set */
	public void m_5661_(Component message, boolean actionBar) {
	}

	/** drop: Forge posts the toss event, which a listener may cancel */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		return ForgeHooks.onPlayerTossEvent(this, stack, includeThrowerName);
	}

	/** drop(stack, dropAround, includeThrowerName): the stack as an item entity at the player's feet, with no toss event */
	public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
		if (stack.m_41619_())
			return null;
		ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack);
		m_9236_().m_7967_(entity);
		return entity;
	}

	/** closeContainer */
	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		cooldowns.m_41518_();
	}
}
