/*
 * Registers a menu type for ViewChestMenu by hand in the menu registration event and, on the
 * client, binds it to ViewChestScreen. Unlike the deferred registers, the type is held in a
 * mutable static field that is filled inside the registration callback. The client binding
 * therefore depends on that event having run first.
 */
package net.dorrono.despairbook.init;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.client.gui.ViewChestScreen;
import net.dorrono.despairbook.world.inventory.ViewChestMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ViewChestInit {

    /**
     * Stays null until registerMenus runs for the menu types registry. Any read before then,
     * including the screen binding, sees null.
     */
    public static MenuType<ViewChestMenu> VIEW_CHEST = null;

    @SubscribeEvent
    public static void registerMenus(RegisterEvent event) {
        // RegisterEvent fires once for each registry. Registering with a key runs the lambda only
        // for menu types, so VIEW_CHEST is assigned once.
        event.register(ForgeRegistries.Keys.MENU_TYPES, helper -> {
            // IForgeMenuType.create gives a type whose factory also receives the extra data buffer
            // sent when the menu opens, so ViewChestMenu::new has to accept that form.
            VIEW_CHEST = IForgeMenuType.create(ViewChestMenu::new);
            helper.register(
                    new ResourceLocation(DespairbookMod.MODID, "view_chest"),
                    VIEW_CHEST
            );
        });
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientInit {

        @SubscribeEvent
        public static void clientSetup(final FMLClientSetupEvent e) {
            e.enqueueWork(() -> {

                // Client setup comes after the registry events in Forge's load order, so
                // VIEW_CHEST has been set by the time this runs.
                MenuScreens.m_96206_(ViewChestInit.VIEW_CHEST, ViewChestScreen::new);

            });
        }

    }

}
