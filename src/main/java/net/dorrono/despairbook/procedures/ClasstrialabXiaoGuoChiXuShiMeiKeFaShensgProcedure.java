/*
 * Overwrites the trial clock from the two double command arguments "a" and "s".
 */
package net.dorrono.despairbook.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class ClasstrialabXiaoGuoChiXuShiMeiKeFaShensgProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// Argument "a" replaces classtrial_time, and the value is synced at once.
		DespairbookModVariables.WorldVariables.get(world).classtrial_time = DoubleArgumentType.getDouble(arguments, "a");
		DespairbookModVariables.WorldVariables.get(world).syncData(world);
		// Argument "s" replaces classtrial_time_a. A value above 60 still counts down from where
		// it was set, because the tick handler wraps it only when it drops below zero.
		DespairbookModVariables.WorldVariables.get(world).classtrial_time_a = DoubleArgumentType.getDouble(arguments, "s");
		DespairbookModVariables.WorldVariables.get(world).syncData(world);
	}
}
