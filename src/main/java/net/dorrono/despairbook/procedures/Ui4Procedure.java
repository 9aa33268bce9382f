/*
 * Returns true when a living entity's m_21223_ value lies strictly between 6.9 and 9.1, for
 * example 8, which also falls inside Ui3Procedure's band.
 */
package net.dorrono.despairbook.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Ui4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) < 9.1
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) > 6.9;
	}
}
