/*
 * True only for a living entity that has CLASSTRIALABX and lacks CLASSTRIALABSX. A non-living
 * entity passes the first test but fails the second, so it yields false.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SacsaXianShiYouXiNeiDieJiaCengProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DespairbookModMobEffects.CLASSTRIALABSX.get()))
				&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DespairbookModMobEffects.CLASSTRIALABX.get())));
	}
}
