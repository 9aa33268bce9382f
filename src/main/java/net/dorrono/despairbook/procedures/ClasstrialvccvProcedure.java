/*
 * Sets the classtrial_no flag from the boolean command argument "name", which pauses or resumes
 * the countdown in Classtrial1Procedure. When the flag is set to true, it also applies
 * CLASSTRIALABSX to every living entity in world.m_6907_().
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

public class ClasstrialvccvProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// The flag is stored before the effect loop, so the countdown stops on the next tick even
		// if no entities are present.
		DespairbookModVariables.WorldVariables.get(world).classtrial_no = BoolArgumentType.getBool(arguments, "name");
		DespairbookModVariables.WorldVariables.get(world).syncData(world);

		// Setting the flag to false only resumes counting; no effect is applied.
		if (BoolArgumentType.getBool(arguments, "name")) {
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						// CLASSTRIALABSX lasts 5 ticks at amplifier 1, not ambient and without
						// particles.
						_entity.m_7292_(new MobEffectInstance(DespairbookModMobEffects.CLASSTRIALABSX.get(), 5, 1, false, false));
					}
				}
			}
		}
	}
}
