/*
 * Re-applies CLASSTRIALAB to a living entity on the server, shortening it by one and raising its
 * amplifier.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ClasstrialabXiaoGuoChiXuShiMeiKeFaShengProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_()) {
				// The duration is the current m_19557_ value minus 1, and the amplifier is the
				// current m_19564_ value plus 5. For example, 40 and 2 become 39 and 7. Without
				// the effect, both reads give 0, so the result is duration -1 and amplifier 5.
				_entity.m_7292_(new MobEffectInstance(DespairbookModMobEffects.CLASSTRIALAB.get(),
						((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(DespairbookModMobEffects.CLASSTRIALAB.get()))
								? _livEnt20.m_21124_(DespairbookModMobEffects.CLASSTRIALAB.get()).m_19557_()
								: 0)
								- 1,
						((entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(DespairbookModMobEffects.CLASSTRIALAB.get()))
								? _livEnt23.m_21124_(DespairbookModMobEffects.CLASSTRIALAB.get()).m_19564_()
								: 0)
								+ 5,
						false, false));
			}
		}
	}
}
