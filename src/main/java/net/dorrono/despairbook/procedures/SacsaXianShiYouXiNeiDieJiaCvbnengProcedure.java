/*
 * True only when the entity is living and m_21023_ reports CLASSTRIALABSX; a null or non-living
 * entity gives false.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SacsaXianShiYouXiNeiDieJiaCvbnengProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DespairbookModMobEffects.CLASSTRIALABSX.get()));
	}
}
