/*
 * Tests whether a living entity has the CLASSTRIALABX effect with an m_19564_() value from 6 to
 * 998 inclusive.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SAsdasdasXianShiYouXiNeiDieJiaCengdx5Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each side reads 0 when the entity is not living or lacks the effect, and 0 fails the > 5
		// test. For example, 6 passes, while 5 and 999 fail.
		return (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DespairbookModMobEffects.CLASSTRIALABX.get()) ? _livEnt.m_21124_(DespairbookModMobEffects.CLASSTRIALABX.get()).m_19564_() : 0) < 999
				&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DespairbookModMobEffects.CLASSTRIALABX.get()) ? _livEnt.m_21124_(DespairbookModMobEffects.CLASSTRIALABX.get()).m_19564_() : 0) > 5;
	}
}
