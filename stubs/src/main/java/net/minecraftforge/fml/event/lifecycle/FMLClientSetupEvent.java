// Stand-in for Forge 47 (not served by any registry): only what the mod and its host call.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
