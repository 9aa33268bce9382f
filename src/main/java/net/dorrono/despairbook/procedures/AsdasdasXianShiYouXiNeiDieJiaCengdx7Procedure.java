/*
 * Checks only the CLASSTRIALAA effect: its m_19564_() value, or 0 when the effect is absent or the
 * entity is not living, must lie strictly between 75 and 255, and null gives false.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AsdasdasXianShiYouXiNeiDieJiaCengdx7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Example: 76 and 254 pass, while 75 and 255 fail.
		return ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DespairbookModMobEffects.CLASSTRIALAA.get()) ? _livEnt.m_21124_(DespairbookModMobEffects.CLASSTRIALAA.get()).m_19564_() : 0) < 255
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(DespairbookModMobEffects.CLASSTRIALAA.get())
						? _livEnt1.m_21124_(DespairbookModMobEffects.CLASSTRIALAA.get()).m_19564_()
						: 0) > 75);
	}
}
