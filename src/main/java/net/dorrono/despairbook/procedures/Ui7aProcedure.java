/*
 * Reports whether the world's classtrial or Search_phase flag is set, the same condition that
 * gates ViewAnXiaAnJianShiProcedure.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Ui7aProcedure {
	public static boolean execute(LevelAccessor world) {
		return DespairbookModVariables.WorldVariables.get(world).classtrial
				|| DespairbookModVariables.WorldVariables.get(world).Search_phase;
	}
}
