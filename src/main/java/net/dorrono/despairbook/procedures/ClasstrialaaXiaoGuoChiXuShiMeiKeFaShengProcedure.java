/*
 * Re-applies CLASSTRIALAA to a living entity on the server with a raised amplifier, as a per-tick
 * step of that effect.
 */
package net.dorrono.despairbook.procedures;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ClasstrialaaXiaoGuoChiXuShiMeiKeFaShengProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_()) {
				// The duration keeps the current instance's m_19557_ value. The amplifier is
				// (int)(m_19564_ + 4.5): for example, 0 gives 4 and 3 gives 7. If the entity lacks
				// the effect, both reads fall back to 0, giving duration 0 and amplifier 4.
				_entity.m_7292_(new MobEffectInstance(DespairbookModMobEffects.CLASSTRIALAA.get(),
						(entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(DespairbookModMobEffects.CLASSTRIALAA.get()))
								? _livEnt20.m_21124_(DespairbookModMobEffects.CLASSTRIALAA.get()).m_19557_()
								: 0,
						(int) (((entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(DespairbookModMobEffects.CLASSTRIALAA.get()))
								? _livEnt23.m_21124_(DespairbookModMobEffects.CLASSTRIALAA.get()).m_19564_()
								: 0)
								+ 4.5),
						false, false));
			}
		}
	}
}
