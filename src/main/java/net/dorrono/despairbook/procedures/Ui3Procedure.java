/*
 * Returns true when a living entity's m_21223_ value lies strictly between 6.9 and 11.1; a value
 * of 10 also passes Ui2Procedure, so the two bands overlap.
 */
package net.dorrono.despairbook.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Ui3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) < 11.1
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) > 6.9;
	}
}
