/*
 * Adjusts the trial clock by adding the two double command arguments "a" and "s" to the current
 * values.
 */
package net.dorrono.despairbook.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class ClasstrialabXiaoGuoChiXuShiMeiKeFaShenssgProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// The argument is added to the stored value. For example, a stored 5 with "a" set to -2
		// becomes 3, if the argument's declared range allows negatives.
		DespairbookModVariables.WorldVariables.get(world).classtrial_time += DoubleArgumentType.getDouble(arguments, "a");
		DespairbookModVariables.WorldVariables.get(world).syncData(world);
		// classtrial_time_a can end up outside 0 to 60 this way. The tick handler corrects it only
		// once it drops below zero.
		DespairbookModVariables.WorldVariables.get(world).classtrial_time_a += DoubleArgumentType.getDouble(arguments, "s");
		DespairbookModVariables.WorldVariables.get(world).syncData(world);
	}
}
