// Stand-in host's mixin service (a stand-in for the Forge launcher's part): its boot hook, found through META-INF/services.
package standin;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public final class StandInMixinServiceBootstrap implements IMixinServiceBootstrap {
	@Override
	public String getName() {
		return "StandIn";
	}

	@Override
	public String getServiceClassName() {
		return "standin.StandInMixinService";
	}

	@Override
	public void bootstrap() {
	}
}
