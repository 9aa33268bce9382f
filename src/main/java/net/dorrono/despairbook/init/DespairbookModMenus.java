package net.dorrono.despairbook.init;

import java.util.Map;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.network.MenuStateUpdateMessage;
import net.dorrono.despairbook.world.inventory.AsdjhjMenu;
import net.dorrono.despairbook.world.inventory.Emptywordsbullet1Menu;
import net.dorrono.despairbook.world.inventory.FghgfMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DespairbookModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, DespairbookMod.MODID);
	public static final RegistryObject<MenuType<Emptywordsbullet1Menu>> EMPTYWORDSBULLET_1 = REGISTRY.register("emptywordsbullet_1", () -> IForgeMenuType.create(Emptywordsbullet1Menu::new));
	public static final RegistryObject<MenuType<FghgfMenu>> FGHGF = REGISTRY.register("fghgf", () -> IForgeMenuType.create(FghgfMenu::new));
	public static final RegistryObject<MenuType<AsdjhjMenu>> ASDJHJ = REGISTRY.register("asdjhj", () -> IForgeMenuType.create(AsdjhjMenu::new));

	/**
	 * A menu whose screen elements keep their state in it, keyed "elementType:name", and whose
	 * slots procedures reach by index.
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		/**
		 * Records an element's new state. On the client it also goes to the open screen (when
		 * needClientUpdate) and to the server's copy of the menu.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (player.m_9236_().m_5776_()) {
				if (needClientUpdate && Minecraft.m_91087_().f_91080_ instanceof DespairbookModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(elementType, name, elementState);
				DespairbookMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}
	}
}
