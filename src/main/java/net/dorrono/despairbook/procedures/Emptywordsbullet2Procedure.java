/*
 * Turns a single EMPTYWORDSBULLET in slot 0 of the player's open mod menu into an
 * EMPTYWORDSBULLETA that carries the given text under the tag key "uuid". It then plays a sound at
 * the given coordinates on the server.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModItems;
import net.dorrono.despairbook.init.DespairbookModMenus;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class Emptywordsbullet2Procedure {
	/**
	 * textboxValue is stored exactly as given; no format is checked.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String textboxValue) {
		if (entity == null)
			return;
		// Slot 0 must hold exactly one EMPTYWORDSBULLET. If the player's open menu is not a
		// MenuAccessor, the empty stack is compared instead, so the check fails and nothing
		// happens. A stack of 2 also fails.
		if ((((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof DespairbookModMenus.MenuAccessor _menuSlotItem)
				? _menuSlotItem.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == DespairbookModItems.EMPTYWORDSBULLET.get())
				&& ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof DespairbookModMenus.MenuAccessor _menuSlotItem)
						? _menuSlotItem.getSlots().get(0).m_7993_()
						: ItemStack.f_41583_).m_41613_() == 1) {
			ItemStack bullet = new ItemStack(DespairbookModItems.EMPTYWORDSBULLETA.get());
			bullet.m_41784_().m_128359_("uuid", textboxValue);
			if (entity instanceof Player _player && _player.f_36096_ instanceof DespairbookModMenus.MenuAccessor _menu) {
				// The new stack replaces slot 0 outright, so the single blank bullet is consumed
				// by the swap.
				_menu.getSlots().get(0).m_5852_(bullet);
				_player.f_36096_.m_38946_();
			}
			// The sound is played only on the server side and comes from x, y, z rather than the
			// entity's position.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_6263_(null, x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL,
							1, 1);
				}
			}
		}
	}
}
