/*
 * Creates a deferred registry for mob effects under the mod id and queues four effects, each
 * constructed by its supplier only when Forge runs effect registration. The string passed to
 * register becomes the path of the effect's id in the mod's namespace. The returned RegistryObject
 * fields are the handles to resolve with get(), which works only after that registration has
 * happened.
 */
package net.dorrono.despairbook.init;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.potion.ClasstrialaaMobEffect;
import net.dorrono.despairbook.potion.ClasstrialabMobEffect;
import net.dorrono.despairbook.potion.ClasstrialabsxMobEffect;
import net.dorrono.despairbook.potion.ClasstrialabxMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DespairbookModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, DespairbookMod.MODID);
	public static final RegistryObject<MobEffect> CLASSTRIALAA = REGISTRY.register("classtrialaa", () -> new ClasstrialaaMobEffect());
	public static final RegistryObject<MobEffect> CLASSTRIALAB = REGISTRY.register("classtrialab", () -> new ClasstrialabMobEffect());
	public static final RegistryObject<MobEffect> CLASSTRIALABX = REGISTRY.register("classtrialabx", () -> new ClasstrialabxMobEffect());
	public static final RegistryObject<MobEffect> CLASSTRIALABSX = REGISTRY.register("classtrialabsx", () -> new ClasstrialabsxMobEffect());
}
