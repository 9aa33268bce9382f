/*
 * Re-applies CLASSTRIALABX to a living entity on the server, keeping its duration and adding one
 * to its amplifier.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ClasstrialabxXiaoGuoChiXuShiMeiKeFaShengProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_()) {
				// The current m_19557_ value is kept as the duration, and the amplifier becomes
				// the current m_19564_ value plus 1. For example, 1 becomes 2. Without the effect,
				// the result is duration 0 and amplifier 1.
				_entity.m_7292_(new MobEffectInstance(DespairbookModMobEffects.CLASSTRIALABX.get(),
						(entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(DespairbookModMobEffects.CLASSTRIALABX.get()))
								? _livEnt20.m_21124_(DespairbookModMobEffects.CLASSTRIALABX.get()).m_19557_()
								: 0,
						((entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(DespairbookModMobEffects.CLASSTRIALABX.get()))
								? _livEnt23.m_21124_(DespairbookModMobEffects.CLASSTRIALABX.get()).m_19564_()
								: 0)
								+ 1,
						false, false));
			}
		}
	}
}
