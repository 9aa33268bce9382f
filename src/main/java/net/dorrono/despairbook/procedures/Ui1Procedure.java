/*
 * Returns true only for a LivingEntity whose m_21223_ value is above 15; null or non-living
 * entities give false.
 */
package net.dorrono.despairbook.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Ui1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) > 15;
	}
}
