/*
 * Returns true when the m_21223_ value is at most 7.5; a non-living entity reads as -1 and passes,
 * while null gives false.
 */
package net.dorrono.despairbook.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Ui5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) <= 7.5;
	}
}
