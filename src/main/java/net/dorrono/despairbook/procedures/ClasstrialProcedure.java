/*
 * Starts or stops the class trial from a boolean command argument "name". Starting arms the
 * countdown and stopping clears it. Either way, it applies a hidden mob effect to every living
 * entity in the list that world.m_6907_() returns.
 */
package net.dorrono.despairbook.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.dorrono.despairbook.network.DespairbookModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ClasstrialProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// The flag is stored first. From the next tick, the countdown in Classtrial1Procedure runs
		// or stops.
		DespairbookModVariables.WorldVariables.get(world).classtrial = BoolArgumentType.getBool(arguments, "name");
		DespairbookModVariables.WorldVariables.get(world).syncData(world);

		
		if (BoolArgumentType.getBool(arguments, "name")) {
			// Starting sets 59 and 60, which the countdown then steps down, beginning with
			// classtrial_time_a.
			DespairbookModVariables.WorldVariables.get(world).classtrial_time = 59;
			DespairbookModVariables.WorldVariables.get(world).syncData(world);
			DespairbookModVariables.WorldVariables.get(world).classtrial_time_a = 60;
			DespairbookModVariables.WorldVariables.get(world).syncData(world);

			// The entity list is copied before the loop, so applying effects cannot disturb the
			// iteration.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						// CLASSTRIALAA is given for 50 ticks at amplifier 0, with both trailing
						// flags false: not ambient and without visible particles.
						_entity.m_7292_(new MobEffectInstance(DespairbookModMobEffects.CLASSTRIALAA.get(), 50, 0, false, false));
					}
				}
			}
		} else {
			// This branch runs only when the argument is false. It zeroes both counters, so a
			// later restart begins from the values set above.
			if (!BoolArgumentType.getBool(arguments, "name")) {
				DespairbookModVariables.WorldVariables.get(world).classtrial_time = 0;
				DespairbookModVariables.WorldVariables.get(world).syncData(world);
				DespairbookModVariables.WorldVariables.get(world).classtrial_time_a = 0;
				DespairbookModVariables.WorldVariables.get(world).syncData(world);

				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_()) {
							// The stop effect is CLASSTRIALABX for 30 ticks at amplifier 0.
							_entity.m_7292_(new MobEffectInstance(DespairbookModMobEffects.CLASSTRIALABX.get(), 30, 0, false, false));
						}
					}
				}
			}
		}
	}
}
