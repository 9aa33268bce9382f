/*
 * Reads the two trial effects the same way as dx1, with 0 when an effect is absent or the entity
 * is not living; returns true if CLASSTRIALAB lies strictly between 5 and 15 or CLASSTRIALAA
 * strictly between 50 and 65.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AsdasdasXianShiYouXiNeiDieJiaCengdx5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Example: AB 10 passes; AB 5 fails here and in dx6, and AA 65 fails here and in dx6 too.
		return ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DespairbookModMobEffects.CLASSTRIALAB.get()) ? _livEnt.m_21124_(DespairbookModMobEffects.CLASSTRIALAB.get()).m_19564_() : 0) < 15
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(DespairbookModMobEffects.CLASSTRIALAB.get())
						? _livEnt1.m_21124_(DespairbookModMobEffects.CLASSTRIALAB.get()).m_19564_()
						: 0) > 5)
				|| ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(DespairbookModMobEffects.CLASSTRIALAA.get()) ? _livEnt2.m_21124_(DespairbookModMobEffects.CLASSTRIALAA.get()).m_19564_() : 0) < 65
						&& (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(DespairbookModMobEffects.CLASSTRIALAA.get())
								? _livEnt3.m_21124_(DespairbookModMobEffects.CLASSTRIALAA.get()).m_19564_()
								: 0) > 50);
	}
}
