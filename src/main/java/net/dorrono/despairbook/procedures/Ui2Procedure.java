/*
 * Returns true when a living entity's m_21223_ value lies strictly between 8.9 and 15.1, for
 * example 10 or 15; non-living entities read as -1 and fail.
 */
package net.dorrono.despairbook.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Ui2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) < 15.1
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) > 8.9;
	}
}
