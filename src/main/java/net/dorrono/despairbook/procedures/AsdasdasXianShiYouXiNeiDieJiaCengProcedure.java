/*
 * Returns the classtrial flag from the world variables of the given level, with no further check.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AsdasdasXianShiYouXiNeiDieJiaCengProcedure {
	public static boolean execute(LevelAccessor world) {
		return (DespairbookModVariables.WorldVariables.get(world).classtrial);
	}
}
