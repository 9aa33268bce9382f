/*
 * Returns true for a non-null living entity on which m_21023_ holds for either the CLASSTRIALAA or
 * the CLASSTRIALAB effect; null and non-living entities give false.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AsdasdasXianShiYouXiNeiDieJiaCenagProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DespairbookModMobEffects.CLASSTRIALAA.get()))
				|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(DespairbookModMobEffects.CLASSTRIALAB.get()));
	}
}
