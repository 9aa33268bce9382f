/*
 * Builds a status string from the world variables. A fixed text is followed by classtrial_time, a
 * fixed character, classtrial_time_a and another fixed character. The DecimalFormat "#" pattern
 * prints each value as a whole number with no decimals, so 4.6 becomes "5".
 */
package net.dorrono.despairbook.procedures;

import java.text.DecimalFormat;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.minecraft.world.level.LevelAccessor;

public class FdsfProcedure {

	public static String execute(LevelAccessor world) {
		return "\u5B66\u7EA7\u88C1\u5224\u5269\u4F59\u65F6\u95F4;" + new DecimalFormat("#")
				.format(DespairbookModVariables.WorldVariables.get(world).classtrial_time)
				+ "\u5206" + new DecimalFormat("#").format(DespairbookModVariables.WorldVariables.get(world).classtrial_time_a)
				+ "\u79D2";
	}
}
