/*
 * Reads m_19564_() of the CLASSTRIALAA and CLASSTRIALAB effects, using 0 when the entity is not
 * living or m_21023_ fails, and returns true if AA lies strictly between 5 and 10 or AB strictly
 * between 60 and 75.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AsdasdasXianShiYouXiNeiDieJiaCengdx1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Bounds are exclusive: AA 6 to 9 or AB 61 to 74 pass, and AB 60 fails both here and in
		// dx2.
		return ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DespairbookModMobEffects.CLASSTRIALAA.get()) ? _livEnt.m_21124_(DespairbookModMobEffects.CLASSTRIALAA.get()).m_19564_() : 0) < 10
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(DespairbookModMobEffects.CLASSTRIALAA.get())
						? _livEnt1.m_21124_(DespairbookModMobEffects.CLASSTRIALAA.get()).m_19564_()
						: 0) > 5)
				|| ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(DespairbookModMobEffects.CLASSTRIALAB.get()) ? _livEnt2.m_21124_(DespairbookModMobEffects.CLASSTRIALAB.get()).m_19564_() : 0) < 75
						&& (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(DespairbookModMobEffects.CLASSTRIALAB.get())
								? _livEnt3.m_21124_(DespairbookModMobEffects.CLASSTRIALAB.get()).m_19564_()
								: 0) > 60);
	}
}
